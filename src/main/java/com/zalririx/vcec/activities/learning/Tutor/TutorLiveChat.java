/*
 * Opens the live support page in a WebView with JavaScript, geolocation and multiple windows
 * enabled. A progress bar stays visible until a page finishes loading.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

public class TutorLiveChat extends AppCompatActivity {

    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_live_chat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        webView = findViewById(R.id.wv_chat);
        progressBar = findViewById(R.id.progress);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);

        // The client is set after loadUrl, and onPageFinished hides the spinner when the first
        // page completes and again after any later page finishes.
        webView.loadUrl("https://brightpath.example/e-learning/live-support");
        webView.setVerticalScrollBarEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // GONE rather than INVISIBLE, so the bar gives up its layout space; nothing here
                // shows it again when a later page starts loading.
                progressBar.setVisibility(View.GONE);
            }

        });
    }
}
