/*
 * Maps each recommended-app entry onto the shared app row. Its store URL is passed as the link, so
 * a tap gives the details screen an "app_link" extra.
 */
package app.client.core.fragments.topapps;

import android.content.Context;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsRecommendedModelList;

import java.util.List;

/**
 * Recommended apps of the "For you" tab.
 */
public final class ForYouAppsAdapter extends TopAppsAdapter<AffilliateAppsRecommendedModelList> {

    public ForYouAppsAdapter(Context context, List<AffilliateAppsRecommendedModelList> apps) {
        super(context, apps);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AffilliateAppsRecommendedModelList app = apps.get(position);
        // The argument order must match show: id, icon, graphic, name, link, size, description,
        // category.
        show(holder, app.getId(), app.getApp_icon(), app.getFeature_graphic(), app.getApp_name(), app.getApp_url(),
                app.getApp_size(), app.getShort_description(), app.getApp_category());
    }
}
