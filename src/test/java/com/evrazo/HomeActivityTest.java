/*
 * Robolectric tests of HomeActivity, each building a fresh activity and wrapping its WebView in a
 * shadow to check the page and bridge it loads, how the JavaScript listener records a message
 * type, and how result text reaches the page as a script call.
 */
package com.evrazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Field initializers run per test instance, so each test gets its own fully set-up activity.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));

    @Test
    public void loadsPageWithListener() throws Exception {
        // open throws if index.html is absent, so the asserted URL is known to name a real asset.
        activity.getAssets().open("index.html").close();
        assertEquals("file:///android_asset/index.html", webView.getLastLoadedUrl());
        assertTrue(webView.getJavascriptInterface("AndroidListener") instanceof JavascriptListener);
    }

    @Test
    public void keepsTypeOfJsonAndRawText() {
        JavascriptListener listener = (JavascriptListener) webView.getJavascriptInterface("AndroidListener");
        assertEquals("", activity.getMessageType());
        listener.receiveJavascriptObject("{\"type\": \"ping\"}");
        assertEquals("ping", activity.getMessageType());
        listener.receiveJavascriptObject("not json");
        assertEquals("not json", activity.getMessageType());
    }

    @Test
    public void dispatchesQuotedResultToPage() {
        activity.dispatchResultTextUpdateEvent("say \"hi\" 100%");
        // Running queued main-looper tasks ensures any posted evaluation happens before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Quotes arrive backslash-escaped while the percent sign passes through unchanged.
        assertEquals("setHeaderResult(\"say \\\"hi\\\" 100%\");", webView.getLastEvaluatedJavascript());
    }
}
