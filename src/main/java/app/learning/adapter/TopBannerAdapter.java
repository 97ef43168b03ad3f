package app.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.model.Learning.TopBannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of cover images, one per TopBannerItem.
 */
public final class TopBannerAdapter extends i1.a_2 {

    public final Context context;
    public final List<TopBannerItem> items;
    public final LayoutInflater inflater;

    public TopBannerAdapter(LearningActivity context, ArrayList<TopBannerItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object e(ViewGroup container, int position) {
        // attachToRoot is false so that inflate returns the page itself rather than the container.
        // The page is added to the container just below.
        View myImageLayout = inflater.inflate(R.layout.layout_custom_slider, container, false);
        final TopBannerItem topBannerItem = items.get(position);
        ImageView slideImage = myImageLayout.findViewById(com.razorpay.R.id.image);
        com.bumptech.glide.b_2.e(context).n(topBannerItem.getCover_image()).t(slideImage);
        container.addView(myImageLayout, 0);
        // The page view is also its own key: f compares against it, and a removes it by casting
        // back to View.
        return myImageLayout;
    }

    @Override
    public void a(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean f(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }

    @Override
    public int c() {
        return items.size();
    }
}
