/*
 * Shows onboarding pages in a ViewPager, one bundled image resource per page. instantiateItem
 * inflates the page, sets the image, adds the page to the container and returns the page view as
 * its key. destroyItem and isViewFromObject both rely on that key.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.OnBoardItem;

import java.util.ArrayList;

public final class OnBoardPagerAdapter extends PagerAdapter {

    // Context
    private final Context context;

    // Containing layouts arrays
    public ArrayList<OnBoardItem> items = new ArrayList<>();

    // OnBoardPagerAdapter Constructor
    public OnBoardPagerAdapter(Context context, ArrayList<OnBoardItem> items) {

        this.context = context;
        this.items = items;
    }

    // returns the number of layouts
    @Override
    public int getCount() {

        // Number of pages equals the number of items.
        return items.size();
    }

    // Container for layout images
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View rootView = inflater.inflate(R.layout.layout_onboard_item, container, false);
        OnBoardItem item = items.get(position);

        //banner for slider
        ImageView banner = rootView.findViewById(R.id.iv_onboard);
        // getImageID is used as a drawable resource id, so the image is set at once without any
        // loading step.
        banner.setImageResource(item.getImageID());

        // The adapter adds its own page, appended at the end of the container.
        container.addView(rootView);

        return rootView;
    }

    // Delete layouts from Adapter
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Casts to LinearLayout, so the root view of layout_onboard_item must be a LinearLayout or
        // a subclass of it, or the cast throws.
        container.removeView((LinearLayout) object);
    }

    // find if the UI element (view) corresponds to a specific key object
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check, which works because the page key is the inflated root view itself.
        return view == object;
    }
}
