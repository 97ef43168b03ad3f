/*
 * Account-setup help screen. It shows a PDF through an embedded online viewer in a WebView and, in
 * a list below it, the setup topics fetched from the API. The first load runs from onCreate, and
 * each swipe-to-refresh repeats the same request. TutorAccountSetupCallback2 receives this
 * activity to handle each reply.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import base.BaseActivity;

import util.FormFieldAppender;

import app.api.ApiClient;
import app.tutor2.TutorAccountSetupCallback2;

import java.util.ArrayList;

public class TutorAccountSetup extends BaseActivity {
    /**
     * Raw list created empty in onCreate; this class itself never fills it.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_account_setup);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        items = new ArrayList();

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        // The later setWebViewClient call replaces this client, so PageFinishedClient is the one
        // in place once onCreate returns.
        webView.setWebViewClient(new WebViewClient());
        // A wide viewport with an initial scale of 1 percent opens the page zoomed out as far as
        // allowed, and the built-in zoom controls let the user zoom in.
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(1);
        webView.getSettings().setBuiltInZoomControls(true);
        // JavaScript is turned on for the viewer page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=http://docs.tutorportal.example/public/account-setup/file.pdf");
        webView.setWebViewClient(new PageFinishedClient());

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recycle);
        FormFieldAppender.setupRecyclerView(LinearLayoutManager.VERTICAL, recyclerView);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getApiService().getAccountSetupTopics().enqueue(new TutorAccountSetupCallback2(TutorAccountSetup.this));
                // The pull spinner is cleared as soon as the request is queued, without waiting
                // for the reply; the progress bar shows the load instead.
                swipeRefresh.setRefreshing(false);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getAccountSetupTopics().enqueue(new TutorAccountSetupCallback2(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
