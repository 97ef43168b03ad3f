/*
 * Opens EcoProductDetail for a tapped listing card. onClick builds an explicit Intent from the
 * context of the owning ProductListingAdapter, copies ten fields of the captured item into extras,
 * and starts the activity from that same context.
 */
package ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoProductListingItem;

public final class ProductListingClickListener implements View.OnClickListener {
    public final EcoProductListingItem item;
    public final ProductListingAdapter adapter;

    public ProductListingClickListener(ProductListingAdapter adapter1, EcoProductListingItem item) {
        this.adapter=adapter1;
        this.item=item;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);
        // These keys match the ones ProductItemClickListener uses, so EcoProductDetail receives
        // the same extras whichever list the tap came from. A key renamed in only one of the two
        // breaks that match.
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
        // adapter.context is the EcommerceProductListing passed to ProductListingAdapter.
        adapter.context.startActivity(intent);
    }
}
