package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoBestBrands;
import com.zalririx.vcec.model.ecommerce.EcoBestBrandsItem;

import ecommerce.adapters.BestBrandsAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the home screen's brand row from home.brands with the featured brands, the same row
 * BestBrandsCallback fills; the reply that arrives last is the one shown.
 */
public final class FeaturedBrandsCallback implements Callback<EcoBestBrands> {
    public final EcommerceHome home;

    public FeaturedBrandsCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<EcoBestBrands> call, Response<EcoBestBrands> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<EcoBestBrandsItem> data = response.body().getData();
                // Contents are replaced in place, so home.brands keeps its identity for the
                // adapter.
                home.brands.clear();
                home.brands.addAll(data);
                // An empty reply clears home.brands but does not replace the adapter already set.
                if (home.brands != null && home.brands.size() > 0) {
                    BestBrandsAdapter adapter = new BestBrandsAdapter(home,home.brands);
                    home.brandsList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<EcoBestBrands> call, Throwable t) {

    }
}
