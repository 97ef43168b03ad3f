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

import pager.PageAdapter;

/**
 * Pager adapter with one deal image per page. The list is held by reference, so changes to it
 * change the page count.
 */
public final class DealSliderAdapter extends PageAdapter {
    public final List<DealItem> deals;
    public final LayoutInflater inflater;
    public final Context context;


    public DealSliderAdapter(EcommerceHome cont, ArrayList<DealItem> list) {
        this.deals = list;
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
        return deals.size();
    }

    @Override
    public final Object createPage(ViewGroup container, int position) {


        // attachToRoot is false because the view is added to the container below.
        View view = inflater.inflate(R.layout.layout_custom_deal_slider, container, false);


        // setting the data

        final DealItem prod = deals.get(position);

        // The image id comes from a library R class, not this app's R, so the layout must contain
        // a view with that id.
        ImageView imageView = view.findViewById(com.razorpay.R.id.image);
        FrameLayout frameLayout = view.findViewById(R.id.rv_layout);

        Glide.with(context).load(prod.getDeal_image()).into(imageView);

        // A tap opens EcommerceHome, the activity type that hosts this adapter.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(context, EcommerceHome.class);
                context.startActivity(intent);
            }
        });




        // isPageView matches pages against this returned view.
        container.addView(view, 0);

        return view;
    }

    @Override
    public final boolean isPageView(View view, Object object) {
        return view.equals(object);
    }
}
