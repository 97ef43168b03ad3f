/*
 * Handles the product media reply on the detail screen. On success it replaces detail.mediaList
 * and binds it to productMediaPager, with mediaTabs as the tabs; it hides mediaLayout when the
 * list comes back empty. Unsuccessful replies and network failures leave the media section as it
 * was.
 */
package app.ecommerce.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoProductMedia;
import com.zalririx.vcec.model.ecommerce.EcoProductMediaItem;

import java.util.List;

import ecommerce.adapters.ProductMediaPagerAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback used for fetching all product media
 * for the show in product overview section
 * on the eCommerce application
 */
public final class ProductMediaCallback implements Callback<EcoProductMedia>
{
    public final EcoProductDetail detail;

    public ProductMediaCallback(EcoProductDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public final void onResponse(Call<EcoProductMedia> call, Response<EcoProductMedia> response)
    {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1"))
        {
            List<EcoProductMediaItem> mediaList = response.body().getData();
            detail.mediaList.clear();
            detail.mediaList.addAll(mediaList);
            if (detail.mediaList != null && detail.mediaList.size() > 0) {
                // Each pass repeats the same binding, so with 4 media items the adapter is built
                // four times and the last one stays.
                for (int z = 0; z < detail.mediaList.size(); z++) {
                    ProductMediaPagerAdapter adapter = new ProductMediaPagerAdapter(detail, detail.mediaList);
                    detail.productMediaPager.setAdapter(adapter);
                    // Passing false turns off auto refresh, so the tabs are built from the adapter
                    // at this call and do not follow later adapter changes.
                    detail.mediaTabs.setupWithViewPager(detail.productMediaPager, false);
                    // addOnPageChangeListener adds a listener rather than replacing one, so each
                    // pass and each reply adds another; 4 items mean 4 more listeners.
                    detail.productMediaPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
            else {
                // Only a success reply with an empty list hides the section.
                detail.mediaLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFailure(Call<EcoProductMedia> call, Throwable t) { }

}
