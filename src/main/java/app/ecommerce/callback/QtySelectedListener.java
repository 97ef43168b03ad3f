package app.ecommerce.callback;

import android.view.View;
import android.widget.AdapterView;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;

/**
 * Shows the price for the chosen quantity on the product page, the way the cart rows do.
 */
public final class QtySelectedListener implements AdapterView.OnItemSelectedListener {
    public final EcoProductDetail detail;

    public QtySelectedListener(EcoProductDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String qty = detail.qtySpinner.getSelectedItem().toString();
        String total = String.valueOf(Float.parseFloat(detail.productPrice) * Integer.parseInt(qty));
        detail.itemPriceText.setText("\u20B9" + total);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
