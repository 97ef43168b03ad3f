/*
 * Opens EcoProductDetail for one product when its row is tapped. It copies the product's fields,
 * read at click time, into the Intent under string keys and starts the activity from the adapter's
 * context.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ProductItem;

public final class ProductClickListener implements View.OnClickListener {


    public final ProductAdapter adapter;
    public final ProductItem product;

    public ProductClickListener(ProductAdapter adap, ProductItem prod) {
        this.adapter = adap;
        this.product = prod;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);
        // The manufacturer travels under the key product_mfr, so the receiving screen must read
        // that key rather than a longer name.
        intent.putExtra("product_id", product.getId());
        intent.putExtra("product_name", product.getProduct_name());
        intent.putExtra("product_mfr", product.getProduct_manufacturer());
        intent.putExtra("product_price", product.getProduct_price());
        intent.putExtra("product_discount", product.getProduct_discount());
        intent.putExtra("product_info", product.getProduct_info());
        intent.putExtra("product_desc", product.getProduct_desc());
        intent.putExtra("product_offer", product.getProduct_offer());
        intent.putExtra("product_type", product.getProduct_type());
        intent.putExtra("discount_code", product.getDiscount_code());
        adapter.context.startActivity(intent);
    }
}
