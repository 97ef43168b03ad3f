/*
 * Maps each free-app entry onto the shared app row, passing its store URL as the link that the
 * details screen receives.
 */
package app.client.core.fragments.topapps;

import android.content.Context;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModelList;

import java.util.List;

/**
 * Free apps, in their tab and under an app's page.
 */
public final class FreeAppsAdapter extends TopAppsAdapter<AffilliateAppsFreeModelList> {

    public FreeAppsAdapter(Context context, List<AffilliateAppsFreeModelList> apps) {
        super(context, apps);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AffilliateAppsFreeModelList app = apps.get(position);
        // The argument order must match show: id, icon, graphic, name, link, size, description,
        // category.
        show(holder, app.getId(), app.getApp_icon(), app.getFeature_graphic(), app.getApp_name(), app.getApp_url(),
                app.getApp_size(), app.getShort_description(), app.getApp_category());
    }
}
