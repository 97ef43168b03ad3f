/*
 * Opens the popup menu for one product row, anchored on the row's menu button. The seller id is
 * read from shared preferences on each click rather than at bind time. It is handed, with this
 * listener, to MenuItemClickListener.
 */
package seller.adapters;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProductListingItem;

public final class ProductMenuClickListener implements View.OnClickListener {
    public final SellerProductAdapter adapter;
    public final SellerProductAdapter.ProductViewHolder holder;
    public final SellerProductListingItem item;

    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, this.holder.menuButton);
        popupMenu.inflate(R.menu.seller_product_menu);
        // The "sellerLogin" file is where the login callbacks store
        // seller_id. With none stored the empty string is passed on as the seller id.
        String sellerId = this.adapter.context.getSharedPreferences("sellerLogin", Context.MODE_PRIVATE).getString("seller_id", "");
        // This listener is passed along so that the menu handler and its network callback can
        // reach the row's holder, progress bar and product item.
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this, sellerId));
        popupMenu.show();
    }

    public ProductMenuClickListener(SellerProductAdapter adapter, SellerProductAdapter.ProductViewHolder holder, SellerProductListingItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
