/*
 * Web view client for the refer screen that toggles the activity's progress bar around each page
 * load and routes links by scheme. Market, tel, whatsapp and mailto links go to outside apps, and
 * a "pricing" link opens the billing screen and closes this one. Other URLs are loaded into the
 * activity's web view.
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

import com.zalririx.vcec.activities.learning.Student.StudentRefer;
import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;

/**
 * Student refer web client
 * Handles WebView client events for referral page
 */
public final class StudentReferWebClient extends WebViewClient {
    public final StudentRefer referActivity;

    public StudentReferWebClient(StudentRefer activity) {
        this.referActivity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        
        // Show progress bar during page load
        referActivity.progressBar.setVisibility(View.VISIBLE);
        // Asks the activity to rebuild its options menu after each change in load state.
        referActivity.invalidateOptionsMenu();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        
        // Hide progress bar when page loads
        referActivity.progressBar.setVisibility(View.GONE);
        referActivity.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        
        // Hide progress bar on error
        referActivity.progressBar.setVisibility(View.GONE);
        referActivity.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Uri.parse(url).getScheme().equals("market")) {
            // Handle external market app intents
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The web view's context is cast to Activity to start the intent, so the view must
                // have been created with an Activity context.
                Activity host = (Activity) view.getContext();
                host.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // Fallback to Google Play Store
                Uri uri = Uri.parse(url);
                view.loadUrl("https://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                return true;
            }
        } else if (url.startsWith("tel:") || url.startsWith("whatsapp:") || url.startsWith("mailto:")) {
            // Handle external app intents
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                referActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can handle this link; stay on the current page
            }
            // true is returned even when no app handles the link, so the web view stays on its
            // current page.
            return true;
        } else if (Uri.parse(url).getScheme().equals("pricing")) {
            // Handle pricing navigation
            referActivity.startActivity(new Intent(referActivity, TutorBilling.class));
            // finish closes the refer screen after starting billing, so Back does not return to
            // it.
            referActivity.finish();
        } else {
            // Load URL normally
            referActivity.webView.loadUrl(url);
        }
        // Every branch reports the URL as handled; plain URLs still load because the activity's
        // web view is told to load them directly.
        return true;
    }
}
