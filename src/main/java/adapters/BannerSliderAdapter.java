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

import pager.PageAdapter;

/**
 * Pager adapter with one banner image per page. The list is held by reference, so its size sets
 * the page count.
 */
public final class BannerSliderAdapter extends PageAdapter {
    public final List<EcoTopBannersItem> banner;
    public final LayoutInflater inflater;
    public final Context context;


    public BannerSliderAdapter(EcommerceHome cont, ArrayList<EcoTopBannersItem> list) {
        this.banner = list;
        context = cont;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void destroyPage(ViewGroup container, Object object) {
        // object is the view returned by createPage.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public final void beginUpdate() {

    }

    @Override
    public final void endUpdate() {

    }

    @Override
    public final int getPageCount() {
        return banner.size();
    }

    @Override
    public final Object createPage(ViewGroup container, int position) {


        // attachToRoot is false because the view is added to the container below.
        View view = inflater.inflate(R.layout.layout_custom_slider, container, false);


        // setting the data

        final EcoTopBannersItem prod = banner.get(position);

        // The image id comes from a library R class, so the layout must contain a view with that
        // id.
        ImageView imageView = view.findViewById(com.razorpay.R.id.image);

        Glide.with(context).load(prod.getOffer_image()).into(imageView);


        // isPageView matches pages against this returned view.
        container.addView(view, 0);

        return view;
    }

    @Override
    public final boolean isPageView(View view, Object object) {
        return view.equals(object);
    }
}
