/*
 * Shows the student's refer-and-earn web page in a WebView, with the current student id appended
 * to the page URL. Back presses and the Back key step through the WebView's history first and
 * leave the screen only when there is nothing to go back to. Page loading and touch handling go to
 * StudentReferWebClient and StudentReferTouchListener, and both are given this activity.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import app.setup.AccountStore;

import app.student.ui.StudentReferTouchListener;
import app.student.ui.StudentReferWebClient;

public class StudentRefer extends AppCompatActivity {

    public WebView webView;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    public float touchDownX;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_preview);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // If Android OS is Marshmallow Version or higher
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white)); // Change color of Status Bar
        }

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        // An account must already be stored, because its student id forms the last path segment of
        // the URL.
        String url = "https://academy.example/e-learning/refer-and-earn/" + AccountStore.getInstance(StudentRefer.this).getAccount().getStudent_id();
        webView.loadUrl(url);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        refreshLayout = findViewById(R.id.swipeContainer);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                // The swipe indicator is turned off right after reload is called, not when the
                // page finishes loading.
                refreshLayout.setRefreshing(false);
            }
        });


        webView.setWebChromeClient(new ReferChromeClient());
        webView.setWebViewClient(new StudentReferWebClient(StudentRefer.this));

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setOnTouchListener(new StudentReferTouchListener(StudentRefer.this));



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed only while the WebView has history; otherwise they pass to
        // the activity as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Applies the same history-first rule to back navigation that arrives through
        // onBackPressed rather than as a key event.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Adds no overrides, so the WebView gets the default WebChromeClient behaviour.
     */
    public final class ReferChromeClient extends WebChromeClient {

    }


}
