/*
 * Pages a list of large banner images inside a ViewPager. instantiateItem inflates a page, loads
 * its image with Glide, adds the page to the container and returns the page view itself as its
 * key. destroyItem and isViewFromObject both rely on that key. Items flagged as clickable open
 * AffilliatePreview with the item's redirect target.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.model.LargeSliderItem;

import java.util.ArrayList;
import java.util.List;

public final class LargeSliderAdapter extends PagerAdapter {

    // Array of images
    private final List<LargeSliderItem> sliderItems;

    // Layout Inflater
    private final LayoutInflater inflater;

    // Context
    private final Context context;

    // Viewpager Constructor
    public LargeSliderAdapter(final MainActivity context, final ArrayList<LargeSliderItem> sliderItems) {
        this.context = context;
        this.sliderItems = sliderItems;
        // The inflater is built once from the context and reused for every page.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One page per slider item; an empty list gives a pager with no pages.
        return sliderItems.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {

        // Inflating layout
        final View viewItem = inflater.inflate(R.layout.layout_large_image, view, false);

        // Getting item at position
        final LargeSliderItem sliderItem = sliderItems.get(position);

        // The image is loaded through Glide with DiskCacheStrategy.DATA, which keeps the
        // downloaded source data on disk rather than the resized result.
        final ImageView imageView = viewItem.findViewById(R.id.image);

        // Loading image from Glide library
        Glide.with(context)
                .load(sliderItem.getSlider_image())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);

        // A PagerAdapter must add its page to the container itself. This one inserts at index 0.
        view.addView(viewItem, 0);
        // Only the exact string "yes" makes the image tappable. Any other value leaves it with no
        // click listener.
        if (sliderItem.getAllow_click().equals("yes")) {

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The redirect target is passed under the "url" key, and the preview screen is
                    // started from the adapter's context.
                    Intent intent = new Intent(context,AffilliatePreview.class);
                    intent.putExtra("url",sliderItem.getRedirect_to());
                    context.startActivity(intent);


                }
            });
        }

        // The view is also the page key, which is why isViewFromObject compares the view with this
        // object.
        return viewItem;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The cast holds because instantiateItem returned the inflated View as the page key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, @NonNull final Object object) {
        // Returns true only for the view that instantiateItem returned for this page.
        return view.equals(object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }
}
