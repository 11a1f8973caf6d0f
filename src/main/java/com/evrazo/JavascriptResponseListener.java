/*
 * Callbacks through which the JavaScript bridge reaches its hosting activity.
 */
package com.evrazo;

import android.content.Context;

public interface JavascriptResponseListener {
    Context getActivityContext();
    void setMessageType(String messageType);
}
