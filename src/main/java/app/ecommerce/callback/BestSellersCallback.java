package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.BestSeller;
import com.zalririx.vcec.model.ecommerce.BestSellerItem;

import ecommerce.adapters.SellerAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.bestSellers and shows it in bestSellerList, in the seller section.
 */
public final class BestSellersCallback implements Callback<BestSeller> {
    public final EcommerceHome home;

    public BestSellersCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<BestSeller> call, Response<BestSeller> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<BestSellerItem> data = response.body().getData();
                // Contents are replaced in place, so home.bestSellers keeps its identity for the
                // adapter.
                home.bestSellers.clear();
                home.bestSellers.addAll(data);
                // An empty reply clears home.bestSellers but does not replace the adapter already set.
                if (home.bestSellers != null && home.bestSellers.size() > 0) {
                    SellerAdapter adapter = new SellerAdapter(home,home.bestSellers);
                    home.bestSellerList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<BestSeller> call, Throwable t) {

    }
}
