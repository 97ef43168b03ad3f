/*
 * Carries one app's fields from a list row to AffilliateTopAppsView. The values are fixed when the
 * row is bound, and a tap copies them into string extras and starts that screen from the stored
 * context.
 */
package app.client.core.fragments.topapps;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateTopAppsView;

/**
 * Opens AffilliateTopAppsView for one app, passing the extras that screen reads.
 */
public final class AppDetailsClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Any of these may be null; for example, the filter list passes a null link.
     */
    public final String id, icon, thumbnail, name, link, size, description;

    public AppDetailsClickListener(Context context, String id, String icon, String thumbnail, String name,
                                   String link, String size, String description) {
        this.context = context;
        this.id = id;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.name = name;
        this.link = link;
        this.size = size;
        this.description = description;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, AffilliateTopAppsView.class);
        // Each key is the name the details screen uses to look up the value, so renaming a key
        // only here leaves that value missing there.
        intent.putExtra("id", id);
        intent.putExtra("app_icon", icon);
        intent.putExtra("app_thumbnail", thumbnail);
        intent.putExtra("app_name", name);
        intent.putExtra("app_link", link);
        intent.putExtra("app_size", size);
        intent.putExtra("app_desc", description);
        context.startActivity(intent);
    }
}
