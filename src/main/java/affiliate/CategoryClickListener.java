/*
 * Maps a category row position to the activity it opens: positions 0 to 5 lead to Institutes,
 * Schools, Colleges, YoutubeChannels, Websites and Apps, in that order. The intent is started from
 * the adapter's context.
 */
package affiliate;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.Apps;
import com.zalririx.vcec.activities.affilliates.Colleges;
import com.zalririx.vcec.activities.affilliates.Institutes;
import com.zalririx.vcec.activities.affilliates.Schools;
import com.zalririx.vcec.activities.affilliates.Websites;
import com.zalririx.vcec.activities.affilliates.YoutubeChannels;

public class CategoryClickListener implements View.OnClickListener {

    public final int index;
    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Intent i;
        if (index == 0) {
            i = new Intent(adapter.context, Institutes.class);
        } else if (index == 1) {
            i = new Intent(adapter.context, Schools.class);
        } else if (index == 2) {
            i = new Intent(adapter.context, Colleges.class);
        } else if (index == 3) {
            i = new Intent(adapter.context, YoutubeChannels.class);
        } else if (index == 4) {
            i = new Intent(adapter.context, Websites.class);
        } else if (index == 5) {
            i = new Intent(adapter.context, Apps.class);
        } else {
            // Any position outside 0 to 5 returns without starting anything, so extra categories
            // in the list do nothing when tapped.
            return;
        }
        adapter.context.startActivity(i);
    }
}
