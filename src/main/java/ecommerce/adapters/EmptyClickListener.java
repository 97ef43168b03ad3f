package ecommerce.adapters;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Slider items do nothing when clicked
    }
}
