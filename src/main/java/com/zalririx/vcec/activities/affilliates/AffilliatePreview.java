/*
 * Shows a single web page in a WebView, taking its address from the "url" extra of the starting
 * intent. Pull-to-refresh reloads the current page. The back key and the back press both step back
 * through the WebView's history before leaving the screen. Page navigation and touches are handed
 * to AffiliatePreviewClient and AffiliatePreviewTouchListener, each built with this activity.
 */
package com.zalririx.vcec.activities.affilliates;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import base.BaseActivity;

import affiliate.callbacks.AffiliatePreviewClient;
import affiliate.callbacks.AffiliatePreviewTouchListener;

import androidx.core.content.ContextCompat;

public class AffilliatePreview extends BaseActivity {

    public ProgressBar progressBar;
    public WebView webView;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_preview);
        // The light status bar flag needs API 23 (M), so on older versions both the flag and the
        // color change are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        // getExtras() is null for an intent with no extras, so this screen must be started with
        // the "url" extra or this line throws.
        String url = getIntent().getExtras().getString("url");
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
                // The spinner is cleared right away while the reload itself continues inside the
                // WebView.
                refreshLayout.setRefreshing(false);
            }
        });


        webView.setWebChromeClient(new PreviewChromeClient());

        webView.setWebViewClient(new AffiliatePreviewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setOnTouchListener(new AffiliatePreviewTouchListener(this));
    }


    /**
     * Overrides nothing, so it behaves exactly as a plain WebChromeClient.
     */
    public final class PreviewChromeClient extends WebChromeClient {

    }

    @Override
    public void onBackPressed() {
        // Goes one page back when the WebView has history; the activity closes only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true while WebView history exists; otherwise the
        // default key handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public float touchDownX;
}
