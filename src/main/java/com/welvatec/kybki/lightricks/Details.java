package com.welvatec.kybki.lightricks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.welvatec.kybki.lightricks.module.ourWebView;

public class Details extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(getIntent().getStringExtra("title"));

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new ourWebView());
        webView.loadData(getIntent().getStringExtra("detail"), "text/html; charset=utf-8", "UTF-8");
    }
}
