/*
 * Feeds a ViewPager with one page per banner item, and each page shows that item's offer image,
 * loaded by Glide. The pager calls instantiateItem to build and attach a page. It then uses the
 * returned view itself as the page key in isViewFromObject, and calls destroyItem to detach the
 * page. getCount follows the size of the list passed to the constructor, which the adapter keeps
 * by reference.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.EcoTopBannersItem;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public final class BannerSliderAdapter extends PagerAdapter {
    public final List<EcoTopBannersItem> banner;
    public final LayoutInflater inflater;
    public final Context context;


    public BannerSliderAdapter(EcommerceHome cont, ArrayList<EcoTopBannersItem> list) {
        this.banner = list;
        context = cont;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem.
        View view = (View) object;
        container.removeView(view);
    }

    /**
     * Both update hooks do nothing, because pages are added and removed directly in
     * instantiateItem and destroyItem.
     */
    @Override
    public final void startUpdate(ViewGroup container) {

    }

    @Override
    public final void finishUpdate(ViewGroup container) {

    }

    @Override
    public final int getCount() {
        return banner.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {


        // With attachToRoot false, inflate returns the page view itself rather than the container;
        // the addView call below does the attaching.
        View view = inflater.inflate(R.layout.layout_custom_slider, container, false);


        // setting the data

        final EcoTopBannersItem prod = banner.get(position);

        // The layout must contain an ImageView with the id image.
        ImageView imageView = view.findViewById(R.id.image);

        // Glide loads the image asynchronously, tied to the context passed in. position must lie
        // in 0..getCount()-1, or banner.get throws.
        Glide.with(context).load(prod.getOffer_image()).into(imageView);


        // isViewFromObject matches pages against this returned view.
        container.addView(view, 0);

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page view is its own key, so only the exact view returned from instantiateItem
        // matches.
        return view.equals(object);
    }
}
