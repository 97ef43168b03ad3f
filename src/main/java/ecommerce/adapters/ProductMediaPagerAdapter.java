/*
 * Supplies ViewPager pages for a product's media list, one page per item. instantiateItem inflates
 * the media layout and adds it to the container. It loads the URL with Glide when the type is
 * "image" and the media string is not empty. It returns the page view itself as the key.
 * isViewFromObject and destroyItem both depend on that key being the page view.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcoProductDetail;
import com.zalririx.vcec.model.ecommerce.EcoProductMediaItem;

import java.util.ArrayList;
import java.util.List;

public final class ProductMediaPagerAdapter extends PagerAdapter {

    public final Context context;
    public final List<EcoProductMediaItem> mediaItems;
    public final LayoutInflater inflater;

    public ProductMediaPagerAdapter(EcoProductDetail context, ArrayList mediaItems) {

        this.context = context;
        this.mediaItems = mediaItems;
        // The inflater is built once from the context and reused for every page the pager asks
        // for.
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return mediaItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page view itself, so a view matches only that same
        // object.
        return view.equals(object);
    }

    @Override
    public void startUpdate(ViewGroup container) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View pageLayout;
        pageLayout = inflater.inflate(R.layout.layout_ecom_product_media, container, false);

        // position comes from the pager and must be less than getCount, or the list lookup throws
        // IndexOutOfBoundsException.
        EcoProductMediaItem item = mediaItems.get(position);

        // Non-image types and empty media strings still get a page, only with no picture loaded.
        // getType and getMedia must not return null.
        if (item.getType().equals("image")) {
            if (!item.getMedia().equals("")) {

                ImageView image = pageLayout.findViewById(R.id.image);
                Glide.with(context).load(item.getMedia()).into(image);
            }
        }

        // The page must be added before it is returned, because destroyItem later removes this
        // same view from the container.
        container.addView(pageLayout, 0);

        return pageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object must be a View returned by instantiateItem, or the cast throws ClassCastException.
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {

    }
}
