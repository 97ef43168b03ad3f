/*
 * Drives the referral screen's web view. It shows the progress bar while a page loads, hides it
 * when loading ends or fails, and refreshes the options menu each time. Links are routed by
 * scheme: store links open in an app, falling back to the store's web page, and phone, WhatsApp
 * and mail links go to an outside app. The pricing scheme opens the billing screen and closes this
 * one, and anything else loads in the same web view.
 */
package app.tutor2;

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

import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;
import com.zalririx.vcec.activities.learning.Tutor.TutorReferall;

public final class ReferralWebViewClient extends WebViewClient {

    public final TutorReferall activity;

    public ReferralWebViewClient(final TutorReferall activity) {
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
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        activity.progressBar.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (Uri.parse(url).getScheme().equals("market")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ((Activity) view.getContext()).startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse(url);
                view.loadUrl("https://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                return true;
            }
        }
        if (url.startsWith("tel:") || url.startsWith("whatsapp:") || url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can handle this link; stay on the current page
            }
            // Returning true stops the web view from loading these links itself, even when no app
            // could open them.
            return true;
        } else {
            if (Uri.parse(url).getScheme().equals("pricing")) {
                Intent pricing = new Intent(activity, TutorBilling.class);
                activity.startActivity(pricing);
                activity.finish();
            } else {
                // Every other link is loaded explicitly in this web view and then reported as
                // handled.
                activity.webView.loadUrl(url);
            }
            return true;
        }
    }
}
