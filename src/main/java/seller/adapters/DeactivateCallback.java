/*
 * Handles the server reply to a product deactivation started from a product row's popup menu. It
 * reaches that row's view holder through the menu listener it was built with. On either outcome it
 * hides the row's progress bar, then shows a snackbar: a confirmation when the reply's success
 * field is "1", or an error when the call itself fails.
 */
package seller.adapters;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProductDisabled;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeactivateCallback implements Callback<SellerProductDisabled> {
    public final MenuItemClickListener menuItemListener;

    @Override
    public final void onResponse(Call<SellerProductDisabled> call, Response<SellerProductDisabled> response) {
        menuItemListener.listener.holder.progress.setVisibility(View.GONE);
        // If the HTTP response succeeds but the success field is anything other than "1", only the
        // progress bar is hidden and no message is shown.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            Snackbar.make(menuItemListener.listener.holder.layout, "Your product deactiveted successfully", Snackbar.LENGTH_LONG).show();
        }
    }


    @Override
    public final void onFailure(Call<SellerProductDisabled> call, Throwable t) {
        menuItemListener.listener.holder.progress.setVisibility(View.GONE);
        Snackbar.make(menuItemListener.listener.holder.layout, "Could not deactivate your product, please try again", Snackbar.LENGTH_LONG).show();
    }


    public DeactivateCallback(MenuItemClickListener listener) {
        menuItemListener = listener;
    }
}
