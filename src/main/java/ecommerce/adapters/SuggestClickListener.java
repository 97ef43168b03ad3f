package ecommerce.adapters;

import android.view.View;

public final class SuggestClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Suggested items do nothing when clicked
    }
}
