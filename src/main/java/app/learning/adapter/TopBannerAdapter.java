/*
 * Pages banner images in a ViewPager, one inflated slider layout per TopBannerItem, with its cover
 * image loaded by Glide. Each page's view also serves as the key object the pager tracks.
 * instantiateItem returns that view, destroyItem casts it back to remove it, and isViewFromObject
 * matches against it, so the three must stay in step.
 */
package app.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.model.Learning.TopBannerItem;

import java.util.ArrayList;
import java.util.List;

public final class TopBannerAdapter extends PagerAdapter {

    public final Context context;
    public final List<TopBannerItem> items;
    public final LayoutInflater inflater;

    public TopBannerAdapter(LearningActivity context, ArrayList<TopBannerItem> items) {
        this.context = context;
        this.items = items;
        // The inflater is made once here and reused for every page.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View myImageLayout = inflater.inflate(R.layout.layout_custom_slider, container, false);
        final TopBannerItem topBannerItem = items.get(position);
        ImageView slideImage = myImageLayout.findViewById(R.id.image);
        com.bumptech.glide.Glide.with(context).load(topBannerItem.getCover_image()).into(slideImage);
        // PagerAdapter leaves adding the page to the container up to instantiateItem, so the page
        // must be added here before it is returned.
        container.addView(myImageLayout, 0);
        // The page view is also its own key: isViewFromObject compares against it, and destroyItem removes it by casting
        // back to View.
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * The empty overrides mean nothing is done before or after the pager changes its pages.
     */
    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }

    @Override
    public int getCount() {
        // The page count equals the list size, so an empty list gives a pager with no pages.
        return items.size();
    }
}
