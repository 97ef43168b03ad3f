/*
 * Base adapter for the app lists. It inflates layout_affilliate_top_app rows and looks up their
 * views once per row. Each subclass's onBindViewHolder reads its own item class and calls show
 * with plain strings. show fills the row's texts and icon, and attaches a listener that carries
 * every field on to the details screen.
 */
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

import java.util.List;

import util.ViewUtils;

/**
 * A list of apps. Each row shows icon, name, size and category; tapping it opens the app's page.
 * The lists differ only in their item class, so each subclass hands one item's fields to show().
 */
public abstract class TopAppsAdapter<T> extends RecyclerView.Adapter<TopAppsAdapter.AppViewHolder> {
    public final Context context;
    /**
     * Held by reference; getItemCount always reflects its current size.
     */
    public final List<T> apps;

    public TopAppsAdapter(Context context, List<T> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_affilliate_top_app, parent, false);
        return new AppViewHolder(view);
    }

    /**
     * The graphic, url and description are not shown in the row; they are only forwarded to
     * AppDetailsClickListener.
     */
    public void show(AppViewHolder holder, String id, String icon, String graphic, String name, String url,
                     String size, String description, String category) {
        holder.nameView.setText(name);
        // For example, "12" becomes "12 MB", and a null size shows as "null MB".
        holder.sizeView.setText(String.valueOf(size).concat(" MB"));
        holder.categoryView.setText(category);
        // Glide uses the adapter's context. The same icon URL is also passed on as the "app_icon"
        // extra.
        Glide.with(context).load(icon).into(holder.iconView);
        // A new listener is set on every bind, so a recycled row opens the app it now shows, not
        // the one it showed before.
        holder.rootLayout.setOnClickListener(new AppDetailsClickListener(context, id, icon, graphic, name, url, size, description));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Holds the five row views, found once when the row is created, so binding does no lookups.
     */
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
