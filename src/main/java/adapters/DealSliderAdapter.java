/*
 * Feeds a ViewPager with one page per deal, and each page shows the deal's image through Glide.
 * Pages are built and attached in instantiateItem, matched back to the pager by the view itself in
 * isViewFromObject, and detached in destroyItem. getCount follows the size of the list handed to
 * the constructor, kept by reference. Tapping a deal's image starts EcommerceHome from the
 * adapter's context.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.DealItem;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public final class DealSliderAdapter extends PagerAdapter {
    public final List<DealItem> deals;
    public final LayoutInflater inflater;
    public final Context context;


    public DealSliderAdapter(EcommerceHome cont, ArrayList<DealItem> list) {
        this.deals = list;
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
     * Both update hooks are empty, because each page is attached and detached individually.
     */
    @Override
    public final void startUpdate(ViewGroup container) {

    }

    @Override
    public final void finishUpdate(ViewGroup container) {

    }

    @Override
    public final int getCount() {
        return deals.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {


        // attachToRoot is false, so the returned view is the page itself and can be added at index
        // 0 and used as the page key.
        View view = inflater.inflate(R.layout.layout_custom_deal_slider, container, false);


        // setting the data

        final DealItem prod = deals.get(position);

        // The layout must contain an ImageView with the id image.
        ImageView imageView = view.findViewById(R.id.image);
        FrameLayout frameLayout = view.findViewById(R.id.rv_layout);

        // Glide loads the deal image asynchronously. position must be within 0..getCount()-1, or
        // deals.get throws.
        Glide.with(context).load(prod.getDeal_image()).into(imageView);

        // Every page gets its own listener, but each one starts the same EcommerceHome screen with
        // no extras, whichever deal was tapped.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(context, EcommerceHome.class);
                context.startActivity(intent);
            }
        });




        // isViewFromObject matches pages against this returned view.
        container.addView(view, 0);

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by identity of their view, so only the view returned from
        // instantiateItem matches.
        return view.equals(object);
    }
}
