/*
 * Handles the deals reply on the home screen. On a success reply it replaces home.offers with the
 * returned deals and binds them to slider2 and its page indicator. FeaturedProductsCallback
 * enqueues this request, so it runs last in the chain that starts from the categories reply.
 * Failed calls and replies without success "1" change nothing.
 */
package app.ecommerce.callback;

import androidx.viewpager.widget.ViewPager;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.Deal;
import com.zalririx.vcec.model.DealItem;

import java.util.List;

import adapters.DealSliderAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DealsCallback implements Callback<Deal>
{
    public final EcommerceHome home;

    public DealsCallback(EcommerceHome home)
    {
        this.home = home;
    }


    @Override
    public final void onResponse(Call<Deal> call, Response<Deal> response)
    {
        // body() is read only once isSuccessful() is true, because && short-circuits; the success
        // flag "1" is compared ignoring case.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<DealItem> dList = response.body().getData();
            home.offers.clear();
            home.offers.addAll(dList);
            if (home.offers != null && home.offers.size() > 0) {

                // The body runs once per offer and repeats the same setup each pass, so with 3
                // offers the adapter is built three times and the last one stays attached.
                for (int z=0; z<home.offers.size(); z++) {

                    home.sliderIndicator2.setCentered(true);
                    DealSliderAdapter adapter = new DealSliderAdapter(home, home.offers);
                    home.slider2.setAdapter(adapter);
                    home.sliderIndicator2.setViewPager(home.slider2);

                    final float density = home.getResources().getDisplayMetrics().density;
                    // The indicator radius is 2 dp converted to pixels; at density 3.0 it is 6 px.
                    home.sliderIndicator2.setRadius(2 * density);

                    home.sliderIndicator2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }
                        @Override
                        public void onPageSelected(int position) {

                        }
                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<Deal> call, Throwable t) { }
}
