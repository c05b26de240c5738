/*
 * Shows one article: the intent's "title" extra becomes the toolbar title and its "detail" extra,
 * taken as HTML, is rendered in the WebView.
 */
package com.welvatec.kybki.lightricks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.webkit.WebView;

import com.welvatec.kybki.lightricks.module.ourWebView;

import java.nio.charset.StandardCharsets;

public class Details extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(getIntent().getStringExtra("title"));

        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new ourWebView());
        // The HTML is passed as base64 because loadData otherwise reads % and # as URL syntax, so
        // text like "100% #1" would break; DetailsTest checks this.
        webView.loadData(Base64.encodeToString(getIntent().getStringExtra("detail").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
    }
}
