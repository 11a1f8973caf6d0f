/*
 * Hosts a single WebView that loads a bundled HTML page, exposes a JavascriptListener to that page
 * as the AndroidListener object, and keeps the message type that the page reports back through
 * setMessageType. Results go the other way through dispatchResultTextUpdateEvent, which calls the
 * page's setHeaderResult function.
 */
package com.evrazo;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrazo.databinding.ActivityHomeBinding;

import org.json.JSONObject;

public class HomeActivity extends Activity implements JavascriptResponseListener {

    private ActivityHomeBinding binding;
    private WebView webView;
    /**
     * Starts empty so that getMessageType never returns null before the page has sent anything.
     */
    private String messageType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        webView = binding.webview;
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on both for the page's own scripts and for the scripts that
        // push results into it.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/index.html");
        webView.addJavascriptInterface(new JavascriptListener(this), "AndroidListener");
        webView.requestFocus();
        webView.setWebViewClient(new WebViewClient()
        {
            public boolean shouldOverrideUrlLoading (WebView view, String url){
                // let the WebView load every URL itself
                return false;
            }
        });
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageType() {
        return messageType;
    }

    /**
     * Posts to the WebView's thread so that this method can be called from any thread, such as the
     * JavaScript bridge thread.
     */
    public void dispatchResultTextUpdateEvent(final String resultMessage) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // quote the message as a JavaScript string literal so it cannot break out of the call
                webView.evaluateJavascript("setHeaderResult(" + JSONObject.quote(String.valueOf(resultMessage)) + ");", null);
            }
        });
    }
}
