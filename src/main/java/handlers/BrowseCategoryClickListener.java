package handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.TopCategory;

/**
 * "Browse" link of the home category section: opens the full category list.
 */
public final class BrowseCategoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BrowseCategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, TopCategory.class));
    }
}
