/*
 * Parses each JSON string the page sends to AndroidListener and passes its type field to the
 * listener as the message type.
 */
package com.evrazo;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class JavascriptListener {

    private JavascriptResponseListener javascriptResponseListener;
    private final String routingKey = "routing";
    private final String typeKey = "type";
    private final String bodyKey = "body";

    public JavascriptListener(JavascriptResponseListener javascriptResponseListener) {
        this.javascriptResponseListener = javascriptResponseListener;
    }

    /**
     * Called from page script; if the text is not a JSON object or has no type, the raw text
     * itself is stored as the message type.
     */
    @JavascriptInterface
    public void receiveJavascriptObject(String jsonObjectString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectString);
            javascriptResponseListener.setMessageType(jsonObject.getString(typeKey));
        } catch (JSONException e) {
            e.printStackTrace();
            javascriptResponseListener.setMessageType(jsonObjectString);
        }
    }
}
