package app.client.core.fragments.topapps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffilliateAppsTrendingModelList;

import java.util.List;

import util.ViewUtils;

/**
 * Trending apps. Each row shows icon, name, size and category; tapping it opens the app's page.
 */
public final class TrendingAppsAdapter extends RecyclerView.Adapter<TrendingAppsAdapter.AppViewHolder> {
    public final Context context;
    public final List<AffilliateAppsTrendingModelList> apps;

    public TrendingAppsAdapter(Context context, List<AffilliateAppsTrendingModelList> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_affilliate_top_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AffilliateAppsTrendingModelList app = apps.get(position);
        holder.nameView.setText(app.getApp_name());
        holder.sizeView.setText(String.valueOf(app.getApp_size()).concat(" MB"));
        holder.categoryView.setText(app.getApp_category());
        Glide.with(context).load(app.getApp_icon()).into(holder.iconView);
        holder.rootLayout.setOnClickListener(new AppDetailsClickListener(context, app.getId(), app.getApp_icon(),
                app.getFeature_graphic(), app.getApp_name(), app.getApp_url(), app.getApp_size(), app.getShort_description()));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout rootLayout;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sizeView;
        public final TextView categoryView;

        public AppViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rv_layout);
            iconView = view.findViewById(R.id.iv_icon);
            nameView = view.findViewById(R.id.tv_app_name);
            sizeView = view.findViewById(R.id.tv_app_size);
            categoryView = view.findViewById(R.id.tv_category);
        }
    }
}
