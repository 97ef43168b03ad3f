/*
 * Decides whether a tapped offer banner opens: only an allow_click value of exactly "yes" leads to
 * the preview.
 */
package app.learning.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalririx.vcec.model.Learning.LearingOffersItem;

public final class OfferClickListener implements View.OnClickListener {
    public final OffersPagerAdapter adapter;
    public final LearingOffersItem item;
    public final ImageView image;

    @Override
    public final void onClick(View view) {
        if (item.getAllow_click().equals("yes")) {
            // The preview listener replaces this one on the image and fires at once, so later taps
            // skip the flag check.
            AffiliatePreviewClickListener previewListener = new AffiliatePreviewClickListener(this);
            image.setOnClickListener(previewListener);
            previewListener.onClick(view);
        }
    }

    public OfferClickListener(OffersPagerAdapter adapter, LearingOffersItem item, ImageView imageView) {
        this.adapter = adapter;
        this.item = item;
        this.image = imageView;
    }
}
