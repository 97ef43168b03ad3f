/*
 * Handles the top-banner reply on the home screen. On a success reply it refills home.topBanners
 * and binds them to slider1, with sliderIndicator1 centered and sized for the screen density. It
 * starts no further requests, unlike the categories and products callbacks. Failed calls and
 * replies whose success flag is not "1" leave the slider unchanged.
 */
package app.ecommerce.callback;

import androidx.viewpager.widget.ViewPager;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoTopBanners;
import com.zalririx.vcec.model.ecommerce.EcoTopBannersItem;

import java.util.List;

import adapters.BannerSliderAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TopBannersCallback implements Callback<EcoTopBanners>
{
    public final EcommerceHome home;

   public TopBannersCallback(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public final void onResponse(Call<EcoTopBanners> call, Response<EcoTopBanners> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoTopBannersItem> cList = response.body().getData();
            // Banners are stored in home.topBanners, replacing any earlier list.
            home.topBanners.clear();
            home.topBanners.addAll(cList);
            if (home.topBanners != null && home.topBanners.size() > 0)
            {
                // The setup runs once per banner and each pass is identical, so with 5 banners the
                // adapter is created five times and the fifth one stays attached.
                for (int z = 0; z < home.topBanners.size(); z++)
                {
                    home.sliderIndicator1.setCentered(true);
                    BannerSliderAdapter adapter = new BannerSliderAdapter(home, home.topBanners);
                    home.slider1.setAdapter(adapter);
                    home.sliderIndicator1.setViewPager(home.slider1);
                    float density = home.getResources().getDisplayMetrics().density;
                    // The radius is 2 dp in pixels: density 2.0 gives 4 px and density 3.0 gives 6
                    // px.
                    home.sliderIndicator1.setRadius(2 * density);
                    home.sliderIndicator1.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
                    {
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
    public final void onFailure(Call<EcoTopBanners> call, Throwable t) { }
}
