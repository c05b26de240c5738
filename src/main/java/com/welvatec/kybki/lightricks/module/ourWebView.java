/*
 * WebViewClient that loads each requested URL in the same WebView and returns true, keeping
 * navigation there.
 */
package com.welvatec.kybki.lightricks.module;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ourWebView extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
