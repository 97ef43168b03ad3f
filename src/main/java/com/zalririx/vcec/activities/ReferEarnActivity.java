/*
 * Shows the refer-and-earn web page for the stored student inside a WebView, building the page
 * address from the account's student id. Page loading goes through ReferEarnWebViewClient and
 * touches go through ReferEarnTouchListener, and both are given this activity. Swipe-to-refresh
 * reloads the current page. Back first walks the WebView's own history and only leaves the screen
 * when there is no page to go back to.
 */
package com.zalririx.vcec.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import app.setup.AccountStore;

import app.home.handlers.ReferEarnTouchListener;
import app.home.handlers.ReferEarnWebViewClient;

public class ReferEarnActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeContainer;
    public float touchDownX;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_preview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ReferEarnActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            ReferEarnActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(ReferEarnActivity.this, R.color.textcolor_white));
        }
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);

        // AccountStore must already hold an account, because its student id is appended as the
        // last path segment of the address.
        webView.loadUrl("https://elearn.example/e-learning/refer-and-earn/" + AccountStore.getInstance(this).getAccount().getStudent_id());
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        swipeContainer = findViewById(R.id.swipeContainer);
//        Swipe Refresh Event
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                swipeContainer.setRefreshing(false);
            }
        });
        webView.setWebChromeClient(new ReferEarnActivity.ReferEarnChromeClient());
        webView.setWebViewClient(new ReferEarnWebViewClient(this));
        // JavaScript is turned on for the page; the lint warning about it is suppressed on
        // onCreate.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setOnTouchListener(new ReferEarnTouchListener(this));


    }

    public final class ReferEarnChromeClient extends WebChromeClient {
    }

    @Override
    public final void onBackPressed() {
        // onKeyDown handles the Back key first; this check covers any other call of onBackPressed
        // with the same rule: step back one page if the WebView has history, otherwise close the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            // Returning true consumes the key so the activity does not also close; with no
            // history, the key falls through to the default handling, which closes the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
