/*
 * Opens the product detail screen for a related product, copying its id and text fields into
 * intent extras under the same keys the history and search listeners use, so the detail screen
 * receives one shape of data from any list.
 */
package ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoRelatedItem;

public final class RelatedItemClickListener implements View.OnClickListener {

    public final NewestOfferAdapter2 adapter;
    public final EcoRelatedItem item;

    public RelatedItemClickListener(NewestOfferAdapter2 adapter, EcoRelatedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only NewestOfferAdapter2's context field is used here, both to build the intent and to
        // start the activity.
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);
        intent.putExtra("product_id", item.getId());
        intent.putExtra("product_name", item.getProduct_name());
        intent.putExtra("product_mfr", item.getProduct_manufacturer());
        intent.putExtra("product_price", item.getProduct_price());
        intent.putExtra("product_discount", item.getProduct_discount());
        intent.putExtra("product_info", item.getProduct_info());
        intent.putExtra("product_desc", item.getProduct_desc());
        intent.putExtra("product_offer", item.getProduct_offer());
        intent.putExtra("product_type", item.getProduct_type());
        intent.putExtra("discount_code", item.getDiscount_code());
        adapter.context.startActivity(intent);
    }
}
