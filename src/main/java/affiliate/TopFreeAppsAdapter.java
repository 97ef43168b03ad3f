/*
 * Shows affiliate apps in a RecyclerView, one card per item. getItemCount reads the caller's list,
 * onCreateViewHolder inflates the card into a TopFreeAppViewHolder, and onBindViewHolder writes
 * the app's name, company, category and size. It then loads either the app's icon or a bundled
 * fallback, and attaches a click listener that receives this adapter and the bound item.
 */
package affiliate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.AffiliateAppsModelData;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TopFreeAppsAdapter extends RecyclerView.Adapter {
    /**
     * Passed to Glide.with so each icon load is tied to this context.
     */
    public final Context context;
    /**
     * The caller's list, held by reference rather than copied.
     */
    public List<AffiliateAppsModelData> apps;

    public TopFreeAppsAdapter(BaseActivity context, ArrayList<AffiliateAppsModelData> items) {
        this.context = context;
        this.apps = items;
    }

    @Override 
    public final int getItemCount() {
        return this.apps.size();
    }

    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = ViewUtils.inflate(recyclerView, R.layout.layout_affilliate_top_free, recyclerView, false);
        return new TopFreeAppViewHolder(inflate);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Safe to cast, since onCreateViewHolder returns nothing but TopFreeAppViewHolder.
        TopFreeAppViewHolder topFreeAppViewHolder = (TopFreeAppViewHolder) viewHolder;
        AffiliateAppsModelData affiliateAppsModelData = this.apps.get(i);
        // If a getter returns a null reference, String.valueOf shows it as the text null.
        topFreeAppViewHolder.appNameView.setText(String.valueOf(affiliateAppsModelData.getApp_name()));
        topFreeAppViewHolder.companyNameView.setText(String.valueOf(affiliateAppsModelData.getCompany_name()));
        topFreeAppViewHolder.categoryView.setText(String.valueOf(affiliateAppsModelData.getCategory_name()));
        // The size is shown with a unit suffix; for example, 24 becomes 24 MB.
        topFreeAppViewHolder.appSizeView.setText(String.valueOf(affiliateAppsModelData.getApp_size()).concat(" MB"));
        // getApp_icon() must not be null, since equals is called on it. Both branches start a new
        // Glide load, so a recycled row's old icon is always replaced.
        if (affiliateAppsModelData.getApp_icon().equals("")) {
            // An empty icon value falls back to a bundled drawable; boxing its resource id makes
            // Glide load it as a resource.
            Glide.with(this.context).load(Integer.valueOf(R.drawable.app_toolbar_icon)).into(topFreeAppViewHolder.iconView);
        } else {
            Glide.with(this.context).load(affiliateAppsModelData.getApp_icon()).into(topFreeAppViewHolder.iconView);
        }
        // Rebuilt on every bind so the listener carries the app now shown in this row.
        topFreeAppViewHolder.rootLayout.setOnClickListener(new TopFreeAppClickListener(this, affiliateAppsModelData));
    }

    public final class TopFreeAppViewHolder extends RecyclerView.ViewHolder {
        public final TextView appNameView;
        public final TextView appSizeView;
        public final TextView categoryView;
        public final TextView companyNameView;
        public final ImageView iconView;
        public final RelativeLayout rootLayout;

        /**
         * Each view reference is found once here and reused whenever the holder is rebound.
         */
        public TopFreeAppViewHolder (View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.iv_icon);
            this.appNameView = (TextView) view.findViewById(R.id.app_name);
            this.companyNameView = (TextView) view.findViewById(R.id.tv_company_name);
            this.appSizeView = (TextView) view.findViewById(R.id.tv_app_size);
            this.categoryView = (TextView) view.findViewById(R.id.tv_category);
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.rv_layout);
        }
    }
}
