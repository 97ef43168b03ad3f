/*
 * Opens the product detail screen for the tapped product. It copies the id, name, manufacturer,
 * price, discount, info, description, offer, type and discount code into Intent extras under fixed
 * string keys, then starts the activity from the adapter's Context. Any screen that reads these
 * extras must use exactly the same key spellings.
 */
package ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoProductItem;

public final class ProductDetailClickListener implements View.OnClickListener {

    public final EcomProductAdapter adapter;
    public final EcoProductItem product;

    public ProductDetailClickListener(EcomProductAdapter mAdapter, EcoProductItem mProduct) {

        adapter = mAdapter;
        product = mProduct;
    }

    @Override
    public void onClick(View view) {

        Intent intent;
        intent = new Intent(adapter.context, EcoProductDetail.class);
        // The values are read from the product at tap time, so the detail screen gets whatever the
        // item held at that moment.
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
