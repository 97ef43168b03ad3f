/*
 * Maps each newly added app entry onto the shared app row, passing its store URL as the details
 * link.
 */
package app.client.core.fragments.topapps;

import android.content.Context;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsNewAddedModelList;

import java.util.List;

/**
 * Newly added apps.
 */
public final class NewAppsAdapter extends TopAppsAdapter<AffilliateAppsNewAddedModelList> {

    public NewAppsAdapter(Context context, List<AffilliateAppsNewAddedModelList> apps) {
        super(context, apps);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AffilliateAppsNewAddedModelList app = apps.get(position);
        // The argument order must match show: id, icon, graphic, name, link, size, description,
        // category.
        show(holder, app.getId(), app.getApp_icon(), app.getFeature_graphic(), app.getApp_name(), app.getApp_url(),
                app.getApp_size(), app.getShort_description(), app.getApp_category());
    }
}
