/*
 * Handles the top-categories reply and uses it to trigger the rest of the home screen. On success
 * it refills home.topCategories, shows the offer and seller layouts, enqueues eighteen more home
 * requests and binds the categories to categoryList. All of these requests go out together, so
 * their callbacks may run in any order. A failed or non-success categories reply makes this
 * callback start none of them.
 */
package app.ecommerce.callback;

import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoTopCategories;
import com.zalririx.vcec.model.ecommerce.EcoTopCategoriesItem;

import java.util.List;

import app.api.ApiClient;
import ecommerce.adapters.TopCategoriesAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TopCategoriesCallback implements Callback<EcoTopCategories>
{
   public final EcommerceHome home;

    public TopCategoriesCallback(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public final void onResponse(Call<EcoTopCategories> call, Response<EcoTopCategories> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoTopCategoriesItem> cList = response.body().getData();
            // Categories are stored in home.topCategories, clearing first so a repeat reply
            // replaces them.
            home.topCategories.clear();
            home.topCategories.addAll(cList);
            home.offerLayout.setVisibility(View.VISIBLE);

            home.sellerLayout.setVisibility(View.VISIBLE);
            // This request starts a chain: HomeProductsCallback requests products again for
            // FeaturedProductsCallback, which in turn requests deals for DealsCallback.
            ApiClient.getApi().getEcoProducts().enqueue(new HomeProductsCallback(home));
            ApiClient.getApi().getBestBrands().enqueue(new BestBrandsCallback(home));
            ApiClient.getApi().getDiscounts().enqueue(new DiscountCallback(home));
            ApiClient.getApi().getLatestProducts().enqueue(new LatestDealCallback(home));
            ApiClient.getApi().getFeaturedBrands().enqueue(new FeaturedBrandsCallback(home));
            ApiClient.getApi().getNewestOffers().enqueue(new NewestOffersCallback(home));
            ApiClient.getApi().getBestSellers().enqueue(new BestSellersCallback(home));
            ApiClient.getApi().getTrendingProducts().enqueue(new TrendingCallback(home));
            ApiClient.getApi().getEcoSuggestions().enqueue(new SuggestCallback(home));
            ApiClient.getApi().getEcoRecommended().enqueue(new RecommendedCallback(home));
            ApiClient.getApi().getFeaturedCourses().enqueue(new FeaturedCourseCallback(home));
            // getEcoProducts is enqueued a second time here with a different callback, so two
            // independent replies from the same endpoint arrive.
            ApiClient.getApi().getEcoProducts().enqueue(new ProductCallback(home));
            ApiClient.getApi().getEcoOffers().enqueue(new OffersCallback(home));
            ApiClient.getApi().getSponsoredProducts().enqueue(new SponsoredCallback(home));
            ApiClient.getApi().getWhySell().enqueue(new WhySellCallback(home));
            ApiClient.getApi().getEcoFromManufacturer().enqueue(new FromManufacturerCallback(home));
            ApiClient.getApi().getEcoFromRetailer().enqueue(new FromRetailerCallback(home));
            ApiClient.getApi().getEcoFromDistributor().enqueue(new FromDistributorCallback(home));

            // The follow-up requests go out even when no categories came back; only the category
            // adapter needs the list to be non-empty.
            if (home.topCategories != null && home.topCategories.size() > 0) {
                TopCategoriesAdapter adapter = new TopCategoriesAdapter(home, home.topCategories);
                home.categoryList.setAdapter(adapter);
            }
        }
    }


    @Override
    public final void onFailure(Call<EcoTopCategories> call, Throwable t) { }
}
