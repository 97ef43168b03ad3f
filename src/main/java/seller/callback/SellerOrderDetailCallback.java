/*
 * Shows the items of one order on the SellerOrderDetail screen. The progress bar is hidden on
 * every reply and on failure. On a reply whose success is "1", the rows replace detail.items and a
 * new SellerOrderDetailAdapter over that list is set on itemsRecycler.
 */
package seller.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.Seller.SellerOrderDetail;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderDetailModel;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderDetailModelItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seller.adapters.SellerOrderDetailAdapter;

public final class SellerOrderDetailCallback implements Callback<SellerOrderDetailModel> {
    public final SellerOrderDetail detail;

    public SellerOrderDetailCallback(SellerOrderDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<SellerOrderDetailModel> call, Response<SellerOrderDetailModel> response) {
        detail.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {

                List<SellerOrderDetailModelItem> orderDetailModelItems = response.body().getData();
                detail.items.clear();
                detail.items.addAll(orderDetailModelItems);
                // With no rows, detail.items is left empty and no adapter is set; a failure or
                // another success value leaves the list as it was.
                if (detail.items != null && detail.items.size() > 0) {

                    SellerOrderDetailAdapter orderDetailAdapter = new SellerOrderDetailAdapter(
                            detail, detail.items);
                    detail.itemsRecycler.setAdapter(orderDetailAdapter);
                }

            }
        }
    }

    @Override
    public void onFailure(Call<SellerOrderDetailModel> call, Throwable t) {
        detail.progressBar.setVisibility(View.GONE);
    }
}
