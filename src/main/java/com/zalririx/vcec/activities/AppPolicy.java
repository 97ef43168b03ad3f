/*
 * Activity for a titled web page. onCreate sets the action bar title from the "name" extra and
 * turns on JavaScript. It then shows the spinner and loads the "url" extra, and the WebViewClient
 * hides the spinner once the page finishes.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;

/**
 * Titled web page: the "name" extra is the title and the "url" extra the page shown, e.g. the
 * privacy policy.
 */
public class AppPolicy extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_policy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        // JavaScript is off by default in a WebView, so pages that need it would not work without
        // this line.
        webView.getSettings().setJavaScriptEnabled(true);
        // The spinner shows until the page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // The spinner is shown before loadUrl, and onPageFinished is the only place that hides it.
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow acts as back and closes the page; returning true marks the event as
        // handled.
        super.onBackPressed();
        return true;
    }
}
