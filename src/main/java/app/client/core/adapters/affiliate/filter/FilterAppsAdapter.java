/*
 * Fills the shared app row from a custom-filter result entry. It passes the same fields as the
 * other app lists, except that the link is null.
 */
package app.client.core.adapters.affiliate.filter;

import android.content.Context;

import com.zalririx.vcec.model.Affiliate.AffilliateCustomFilterModelList;

import app.client.core.fragments.topapps.TopAppsAdapter;

import java.util.List;

/**
 * Apps matching the free/paid filter. These entries carry no store link.
 */
public final class FilterAppsAdapter extends TopAppsAdapter<AffilliateCustomFilterModelList> {

    public FilterAppsAdapter(Context context, List<AffilliateCustomFilterModelList> apps) {
        super(context, apps);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AffilliateCustomFilterModelList app = apps.get(position);
        // The null link reaches AppDetailsClickListener, so the details screen receives a null
        // "app_link" extra for these apps.
        show(holder, app.getId(), app.getApp_icon(), app.getFeature_graphic(), app.getApp_name(), null,
                app.getApp_size(), app.getShort_description(), app.getApp_category());
    }
}
