/*
 * WebViewClient for ReferEarnActivity that shows the progress bar while a page loads, hides it
 * when loading finishes or an error arrives, and refreshes the options menu on each change. Links
 * are routed by scheme: market to a store app, tel, whatsapp and mailto to an outside app, pricing
 * to TutorBilling, and all others into activity.webView.
 */
package app.home.handlers;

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

import com.zalririx.vcec.activities.ReferEarnActivity;
import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;

public final class ReferEarnWebViewClient extends WebViewClient {
    public final ReferEarnActivity activity;

    public ReferEarnWebViewClient(ReferEarnActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String schemeString = Uri.parse(url).getScheme();

        if (schemeString.equals("market")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The cast requires the WebView to hold an Activity context.
                Activity host = (Activity) view.getContext();
                host.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // no app handles market links, so load the store page in the web view
                Uri uri = Uri.parse(url);
                // The fallback rebuilds the store page from the link's host and query, e.g. host
                // details and query id=x give apps/details?id=x.
                view.loadUrl("https://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                return true;
            }
        } else if (url.startsWith("tel:") || url.startsWith("whatsapp:") || url.startsWith("mailto:")) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                // A missing handler is ignored; the method still returns true, so the WebView
                // never loads these links.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can handle this link; stay on the current page
            }
            return true;
        } else if (Uri.parse(url).getScheme().equals("pricing")) {
            activity.startActivity(new Intent(activity, TutorBilling.class));
            // Finishing makes TutorBilling replace this screen in the back stack.
            activity.finish();
        } else {
            // Loading explicitly and returning true sends other URLs into activity.webView rather
            // than the view passed in.
            activity.webView.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        activity.progressBar.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }
}
