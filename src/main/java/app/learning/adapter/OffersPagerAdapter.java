/*
 * Supplies offer banners as pages of a ViewPager: each page is an inflated image that Glide loads
 * from the offer's cover image, with an OfferClickListener on the image. The page view itself
 * serves as the key object, which is why isViewFromObject compares by equality and destroyItem
 * removes the object cast back to a View.
 */
package app.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.LearingOffersItem;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

public final class OffersPagerAdapter
        extends PagerAdapter {
    public final LayoutInflater inflater;
    public final Context context;
    public final List<LearingOffersItem> items;

    public OffersPagerAdapter(AppCompatActivity context, ArrayList<LearingOffersItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attach set to false so the view is added to the container only once, by
        // the addView call further down.
        View view = this.inflater.inflate(R.layout.layout_elearn_offers, container, false);
        LearingOffersItem item = items.get(position);
        ImageView imageView = view.findViewById(R.id.image);

        Glide.with(context)
                .load(item.getCover_image())
                .into(imageView);

        OfferClickListener al = new OfferClickListener(this, item, imageView);
        imageView.setOnClickListener(al);


        container.addView(view, 0);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the page view as its key.
        return view.equals(object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // empty method
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        // empty method
    }
}
