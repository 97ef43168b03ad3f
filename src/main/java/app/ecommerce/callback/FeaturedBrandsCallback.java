package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoBestBrands;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the home screen's brand row with the featured brands, as BestBrandsCallback fills it; the
 * reply that arrives last is the one shown.
 */
public final class FeaturedBrandsCallback implements Callback<EcoBestBrands> {
    public final BestBrandsCallback brands;

    public FeaturedBrandsCallback(EcommerceHome home) {
        brands = new BestBrandsCallback(home);
    }

    @Override
    public void onResponse(Call<EcoBestBrands> call, Response<EcoBestBrands> response) {
        brands.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<EcoBestBrands> call, Throwable t) {
        brands.onFailure(call, t);
    }
}
