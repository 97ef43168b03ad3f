/*
 * Receives the reply to the "Cancel" seller-orders request enqueued by CancelOrdersFragment. A
 * successful HTTP reply with success flag "1" (case ignored) replaces the fragment's orders with
 * the returned items and, if any came back, binds a new SellerOrderAdapter. A failed call hides
 * the progress bar and shows a short toast.
 */
package app.orders;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.model.ecommerce.Seller.SellerOrder;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import seller.adapters.SellerOrderAdapter;

public final class CancelOrdersCallback implements Callback<SellerOrder> {
     public final CancelOrdersFragment fragment;

     public CancelOrdersCallback(CancelOrdersFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public final void onResponse(Call<SellerOrder> call, Response<SellerOrder> response) {
          // The progress bar is hidden on any HTTP response and in onFailure.
          fragment.progressBar.setVisibility(View.GONE);
          if (response.isSuccessful()) {
               if (response.body().getSuccess().equalsIgnoreCase("1")) {
                    List<SellerOrderItem> items = response.body().getData();
                    // Clearing before adding makes each reply replace the list, so 4 returned
                    // items leave exactly 4 entries.
                    fragment.orders.clear();
                    fragment.orders.addAll(items);
                    if (fragment.orders != null && fragment.orders.size() > 0) {
                         SellerOrderAdapter adapter = new SellerOrderAdapter(fragment.getActivity(), fragment.orders);
                         fragment.ordersList.setAdapter(adapter);
                    }
               }
          }
     }

     @Override
     public final void onFailure(Call<SellerOrder> call, Throwable t) {
          fragment.progressBar.setVisibility(View.GONE);
          // getActivity() is null once the fragment is detached, and then no toast is shown.
          if (fragment.getActivity() != null) {
               Toast.makeText(fragment.getActivity(), "Could not load cancelled orders", Toast.LENGTH_SHORT).show();
          }
     }
}
