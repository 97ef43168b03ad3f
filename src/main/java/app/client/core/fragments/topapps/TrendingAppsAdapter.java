/*
 * Maps each trending-app entry onto the shared app row, passing its store URL as the details link.
 */
package app.client.core.fragments.topapps;

import android.content.Context;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsTrendingModelList;

import java.util.List;

/**
 * Trending apps.
 */
public final class TrendingAppsAdapter extends TopAppsAdapter<AffilliateAppsTrendingModelList> {

    public TrendingAppsAdapter(Context context, List<AffilliateAppsTrendingModelList> apps) {
        super(context, apps);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AffilliateAppsTrendingModelList app = apps.get(position);
        // The argument order must match show: id, icon, graphic, name, link, size, description,
        // category.
        show(holder, app.getId(), app.getApp_icon(), app.getFeature_graphic(), app.getApp_name(), app.getApp_url(),
                app.getApp_size(), app.getShort_description(), app.getApp_category());
    }
}
