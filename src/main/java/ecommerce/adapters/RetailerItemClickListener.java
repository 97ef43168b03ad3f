/*
 * Handles a tap on a retailer row by starting EcommerceProductListing from the context of an
 * EcomFromRetailerAdapter. The bound item's seller type is put under "seller_type".
 */
package ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceProductListing;
import com.zalririx.vcec.model.ecommerce.EcomFromRetailerItem;

public final class RetailerItemClickListener implements View.OnClickListener {

    public final EcomFromRetailerAdapter adapter;
    public final EcomFromRetailerItem item;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, EcommerceProductListing.class);
        intent.putExtra("seller_type", item.getSeller_type());
        adapter.context.startActivity(intent);
    }

    /**
     * The listener holds the adapter and the item, and reads the adapter's context only when a tap
     * arrives.
     */
    public RetailerItemClickListener(EcomFromRetailerAdapter adapter, EcomFromRetailerItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
