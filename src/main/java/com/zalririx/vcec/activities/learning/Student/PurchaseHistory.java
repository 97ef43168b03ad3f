/*
 * Shows the student's purchase history as a web page. onCreate builds the address from a fixed
 * portal path with the student id as the last segment, loads it in a WebView, and attaches a
 * chrome client, a PurchaseHistoryWebViewClient and a PurchaseHistoryTouchListener; the last two
 * are handed this activity. Swipe-to-refresh reloads the page now shown. The back key and
 * onBackPressed step back through the WebView history first and leave the activity only when there
 * is none, while the Up arrow leaves at once.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.authmodel.Account;

import app.setup.AccountStore;
import app.student.ui.PurchaseHistoryTouchListener;
import app.student.ui.PurchaseHistoryWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class PurchaseHistory extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public float touchDownX;
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView=findViewById(R.id.webview);
        progressBar=findViewById(R.id.progress);

        Account account = AccountStore.getInstance(PurchaseHistory.this).getAccount();

        // The student id is appended as is, so a null id becomes the text "null" in the path.
        webView.loadUrl("https://academy-portal.example/mobile-purchase-history/"+account.getStudent_id());
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // Both calls set hardware layering; WebView.LAYER_TYPE_HARDWARE is the constant inherited
        // from View.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        swipeRefresh=findViewById(R.id.swipeContainer);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // reload() fetches the page shown now, which after in-page navigation may not be
                // the first page loaded.
                webView.reload();
                swipeRefresh.setRefreshing(false);
            }
        });

        // Clients are attached before JavaScript is turned on and the touch listener is set below.
        webView.setWebChromeClient(new PurchaseWebChromeClient());
        webView.setWebViewClient(new PurchaseHistoryWebViewClient(PurchaseHistory.this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setOnTouchListener(new PurchaseHistoryTouchListener(PurchaseHistory.this));
    }

    /**
     * Has no overrides, so it keeps all default WebChromeClient behaviour.
     */
    public final class PurchaseWebChromeClient extends WebChromeClient {

    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Calls the superclass directly, skipping the override below, so Up closes the screen even
        // when the WebView has history.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // With history, back moves one page back in the WebView. Only on the first page does it
        // close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onKeyDown( int keyCode, KeyEvent event )
    {
        // The back key is consumed only when the WebView can go back. Every other key, and back
        // with no history, goes to the default handling.
        if ( (keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack() )
        {
            webView.goBack();
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }

}
