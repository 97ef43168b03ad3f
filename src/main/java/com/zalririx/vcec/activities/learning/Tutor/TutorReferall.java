/*
 * Loads the signed-in tutor's refer-and-earn page in a WebView with JavaScript on. Page events go
 * to ReferralWebViewClient and touches go to ReferralTouchListener. The Back key steps through the
 * page history before it leaves the screen.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.webkit.WebView;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import app.setup.AccountStore;
import app.tutor2.ReferralTouchListener;
import app.tutor2.ReferralWebViewClient;

/**
 * Shows the refer-and-earn page for the signed-in tutor in a WebView.
 */
public class TutorReferall extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    // The X where the current touch went down; ReferralTouchListener keeps releases on it.
    public float touchDownX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_referall);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);

        // WebView settings keep JavaScript off unless it is enabled here.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ReferralWebViewClient(this));
        webView.setOnTouchListener(new ReferralTouchListener(this));
        // The page URL ends with the signed-in tutor's teacher id, appended with no encoding.
        webView.loadUrl("https://tutorportal.example/e-learning/tutor-refer-and-earn/" + AccountStore.getInstance(this).getAccount().getTeacher_id());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the WebView history first.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // With no page history left, the key falls to the default handling, which closes the
        // activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like Back but skips the WebView history check made in onKeyDown.
        super.onBackPressed();
        return true;
    }
}
