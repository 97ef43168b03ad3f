/*
 * Handles link clicks and load feedback for the WebView of AffilliatePreview.
 * shouldOverrideUrlLoading sends market links to a store app and tel, whatsapp and mailto links to
 * an outside app. It opens TutorBilling for the pricing scheme and loads any other URL in
 * preview.webView. The start, finish and error callbacks toggle preview.progressBar and make the
 * activity rebuild its options menu.
 */
package affiliate.callbacks;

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

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;

final public class AffiliatePreviewClient extends WebViewClient {

    public final AffilliatePreview preview;

    public AffiliatePreviewClient(AffilliatePreview preview) {
        this.preview = preview;
    }

    @Override
    final public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // market links open in the store app, falling back to the Play Store web page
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
        // tel, whatsapp and mailto links skip this branch and go to an outside app below; any
        // other scheme stays in the preview.
        if (!url.startsWith("tel:") && !url.startsWith("whatsapp:") && !url.startsWith("mailto:")) {
            // the pricing scheme leads to the billing screen
            if (Uri.parse(url).getScheme().equals("pricing")) {
                preview.startActivity(new Intent(preview, TutorBilling.class));
                // Finishing the preview removes it from the back stack, so back from billing does
                // not come here.
                preview.finish();
            } else {
                preview.webView.loadUrl(url);
            }
            // Returning true stops the WebView's own navigation, since any load has already been
            // started through loadUrl.
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            preview.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can handle this link; stay on the current page
        }
        // Every branch returns true, so the WebView never loads a clicked URL by itself, even when
        // no app is found.
        return true;
    }

    @Override
    final public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        preview.progressBar.setVisibility(View.GONE);
        // invalidateOptionsMenu asks the activity to rebuild its options menu after each change in
        // loading state.
        preview.invalidateOptionsMenu();

    }

    @Override
    final public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        preview.progressBar.setVisibility(View.GONE);        //dismisses Spinner
        preview.invalidateOptionsMenu();
    }

    @Override
    final public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        preview.progressBar.setVisibility(View.VISIBLE);        //shows Spinner
        preview.invalidateOptionsMenu();
    }
}
