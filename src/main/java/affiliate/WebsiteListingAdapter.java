/*
 * Shows affiliate websites on the listing screen, one card per item. The adapter keeps the
 * caller's context and list. onCreateViewHolder inflates the card into a WebsiteViewHolder, and
 * onBindViewHolder sets the name and type, loads or clears the logo, and attaches a preview
 * listener to the button. That listener starts its activity through this adapter's context.
 */
package affiliate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateWebsiteModelData;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class WebsiteListingAdapter extends RecyclerView.Adapter {
    /**
     * Read by WebsiteListingPreviewClickListener to start the preview, and by Glide to scope logo
     * loads.
     */
    public final Context context;
    /**
     * The caller's list, used as given.
     */
    public final List<AffiliateWebsiteModelData> websites;

    public WebsiteListingAdapter(AffilliateListing context, ArrayList<AffiliateWebsiteModelData> items) {
        this.context = context;
        this.websites = items;
    }

    @Override 
    public final int getItemCount() {
        return this.websites.size();
    }

    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = ViewUtils.inflate(recyclerView, R.layout.layout_affilliate_website, recyclerView, false);
        return new WebsiteViewHolder(inflate);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only WebsiteViewHolder.
        WebsiteViewHolder holder = (WebsiteViewHolder) viewHolder;
        AffiliateWebsiteModelData affiliateWebsiteModelData = this.websites.get(i);
        holder.nameView.setText(affiliateWebsiteModelData.getWebsite_name());
        holder.typeView.setText(affiliateWebsiteModelData.getType_of_website());
        // An empty logo string means none; getLogo() has to be non-null because equals is called
        // on it.
        if (!affiliateWebsiteModelData.getLogo().equals("")) {
            Glide.with(this.context).load(affiliateWebsiteModelData.getLogo()).into(holder.logoView);
        } else {
            // Cancels any load still pending for this recycled view and blanks it, so another
            // website's logo does not linger.
            Glide.with(this.context).clear(holder.logoView);
            holder.logoView.setImageDrawable(null);
        }
        // A new listener per bind keeps the button tied to this row's current website.
        holder.previewButton.setOnClickListener(new WebsiteListingPreviewClickListener(this, affiliateWebsiteModelData));
    }

    public final class WebsiteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final TextView nameView;
        public final TextView previewButton;
        public final TextView typeView;

        /**
         * The lookups run once per holder, so binding only assigns values.
         */
        public WebsiteViewHolder (View view) {
            super(view);
            this.logoView = (ImageView) view.findViewById(R.id.logo);
            this.previewButton = (TextView) view.findViewById(R.id.btn_preview);
            this.typeView = (TextView) view.findViewById(R.id.type_of_website);
            this.nameView = (TextView) view.findViewById(R.id.website_name);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rv_layout);
        }
    }
}
