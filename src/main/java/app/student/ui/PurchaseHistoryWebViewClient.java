/*
 * Routes page loads inside the PurchaseHistory web view and keeps its progress bar and options
 * menu in step with loading. market links go to an external store app, with a Play Store web page
 * as the fallback. tel, whatsapp and mailto links go to an external app. pricing links open
 * TutorBilling and close this screen, and every other URL loads in history.webView.
 */
package app.student.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalririx.vcec.activities.learning.Student.PurchaseHistory;
import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;

public final class PurchaseHistoryWebViewClient extends WebViewClient {
    public final PurchaseHistory history;

    public PurchaseHistoryWebViewClient(PurchaseHistory historyScreen) {
        history = historyScreen;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String parsedUrl) {
        if (Uri.parse(parsedUrl).getScheme().equals("market")) {
            try {
                // Launching with ACTION_VIEW lets the system pick the store app; the web view's
                // context is cast to Activity to start it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(parsedUrl));
                Activity host = (Activity) webView.getContext();
                host.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // No store app installed: open the store page in the web view instead
                Uri uri = Uri.parse(parsedUrl);
                // For a market link with host details and query id=x, the page loaded is the Play
                // Store apps path followed by details?id=x.
                webView.loadUrl("https://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                return true;
            }
        }
        if (parsedUrl.startsWith("tel:") || parsedUrl.startsWith("whatsapp:") || parsedUrl.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(parsedUrl));
            try {
                history.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can handle this link; stay on the current page
            }
            return true;
        }
        if (Uri.parse(parsedUrl).getScheme().equals("pricing")) {
            history.startActivity(new Intent(history, TutorBilling.class));
            history.finish();
        } else {
            history.webView.loadUrl(parsedUrl);
        }
        // Returning true means the WebView does not load the URL by itself; other links load only
        // through the explicit loadUrl above.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        history.progressBar.setVisibility(View.GONE);
        // invalidateOptionsMenu makes the activity rebuild its menu on each page start, finish or
        // error, so menu items can reflect the loading state.
        history.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        history.progressBar.setVisibility(View.VISIBLE);
        history.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        history.progressBar.setVisibility(View.GONE);
        history.invalidateOptionsMenu();
    }
}
