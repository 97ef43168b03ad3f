/*
 * Shows the seller's orders on the SellerHome screen. On a reply whose success is "1", the rows
 * replace home.orderItems, and a new SellerOrderAdapter over that list is set on orderRecycler.
 */
package seller.callback;

import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrder;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seller.adapters.SellerOrderAdapter;

public final class SellerHomeOrderCallback implements Callback<SellerOrder> {
    public final SellerHome home;

    public SellerHomeOrderCallback(SellerHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<SellerOrder> callSellerOrder, Response<SellerOrder> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<SellerOrderItem> sellerOrderItems = response.body().getData();
                home.orderItems.clear();
                home.orderItems.addAll(sellerOrderItems);

                // An empty reply clears orderItems but sets no new adapter, and a failed request
                // changes nothing.
                if (home.orderItems != null && home.orderItems.size() > 0) {

                    // A fresh adapter is made for each reply with rows, reading the shared
                    // home.orderItems list.
                    SellerOrderAdapter orderAdapter = new SellerOrderAdapter(home, home.orderItems);
                    home.orderRecycler.setAdapter(orderAdapter);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<SellerOrder> call, Throwable t) {

    }
}
