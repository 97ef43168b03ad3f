/*
 * Shows each service of a listing as one text row inflated from layout_listing_service. The row
 * count and texts come straight from the list given to the constructor, which this adapter reads
 * but never changes.
 */
package app.client.core.activities.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteServicesModelList;

import java.util.List;

import util.ViewUtils;

/**
 * Lists the services a listing offers, one name per row.
 */
public final class ListingServicesAdapter extends RecyclerView.Adapter<ListingServicesAdapter.ServiceViewHolder> {
    public final Context context;
    /**
     * This is held by reference, so it is the same servicesList the listing screen fills.
     */
    public final List<ListCoachingInstituteServicesModelList> services;

    public ListingServicesAdapter(Context context, List<ListCoachingInstituteServicesModelList> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = ViewUtils.inflate(parent, R.layout.layout_listing_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // Only the service name is bound, and other fields of the record are not shown.
        holder.serviceView.setText(services.get(position).getService());
    }

    @Override
    public int getItemCount() {
        // The live size is used, so an empty list gives no rows.
        return services.size();
    }

    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is found once per holder and reused when the row is recycled.
         */
        public final TextView serviceView;

        public ServiceViewHolder(View view) {
            super(view);
            serviceView = view.findViewById(R.id.tv_service);
        }
    }
}
