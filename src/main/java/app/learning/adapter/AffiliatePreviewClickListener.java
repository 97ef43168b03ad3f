/*
 * Opens the AffilliatePreview screen for one offer, passing the offer's redirect target under the
 * "url" extra; it borrows both the context and the offer from the OfferClickListener that creates
 * it.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;

public final class AffiliatePreviewClickListener implements View.OnClickListener {
    public final OfferClickListener listener;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(listener.adapter.context, AffilliatePreview.class);
        intent.putExtra("url", listener.item.getRedirect_to());
        listener.adapter.context.startActivity(intent);
    }

    public AffiliatePreviewClickListener(OfferClickListener listener) {
        this.listener = listener;
    }
}
