/*
 * Reacts to choices in a product row's popup menu. Only the deactivate entry acts. It shows the
 * row's progress bar and queues a deactivation call for the stored seller id and the row's product
 * id. DeactivateCallback then reports the result on the same row.
 */
package seller.adapters;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zalririx.vcec.R;

import app.api.ApiClient;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductMenuClickListener listener;
    public final String sellerId;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the menu click as handled, and ids not listed here return false.
        switch(item.getItemId()) {
            case R.id.active:
                break;
            case R.id.deactive:
                this.listener.holder.progress.setVisibility(View.VISIBLE);
                ApiClient.getApiService().deactivateSellerProduct(sellerId, this.listener.item.getId()).enqueue(new DeactivateCallback(this));
                break;
            case R.id.edit:
            case R.id.media:
                break;
            default:
                return false;
        }

        return true;
    }

    public MenuItemClickListener(ProductMenuClickListener listener, String sellerId) {
        this.listener = listener;
        this.sellerId = sellerId;
    }
}
