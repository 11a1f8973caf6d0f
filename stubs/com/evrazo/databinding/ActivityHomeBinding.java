/*
 * Stand-in for the class that Android's data-binding compiler, which no registry here serves,
 * would generate from layout activity_home: it binds the WebView with id webview.
 */
package com.evrazo.databinding;

import android.view.View;
import android.webkit.WebView;

import com.evrazo.R;

public class ActivityHomeBinding {

    public final WebView webview;

    public ActivityHomeBinding(View root) {
        webview = root.findViewById(R.id.webview);
    }
}
