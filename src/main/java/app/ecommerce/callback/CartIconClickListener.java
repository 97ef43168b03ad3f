package app.ecommerce.callback;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.activities.ecommerce.EcommerceCart;

/**
 * Opens the cart from the product page's cart icon. Coming back goes through onRestart, which
 * refreshes the badge.
 */
public final class CartIconClickListener implements View.OnClickListener {
    public final EcoProductDetail detail;

    public CartIconClickListener(EcoProductDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.startActivity(new Intent(detail, EcommerceCart.class));
    }
}
