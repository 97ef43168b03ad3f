/*
 * Binds each FAQ record to a row inflated from layout_listing_faq, showing its title and message
 * in two text views that are looked up once per holder. Row count and contents are read straight
 * from the list passed in. That list is only read here, never changed.
 */
package app.client.core.activities.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteFaqModelList;

import java.util.List;

import util.ViewUtils;

/**
 * Lists a listing's questions, each with its answer.
 */
public final class ListingFaqAdapter extends RecyclerView.Adapter<ListingFaqAdapter.FaqViewHolder> {
    public final Context context;
    /**
     * This is stored by reference, so it is the same faqList the listing screen fills.
     */
    public final List<ListCoachingInstituteFaqModelList> faqs;

    public ListingFaqAdapter(Context context, List<ListCoachingInstituteFaqModelList> faqs) {
        this.context = context;
        this.faqs = faqs;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = ViewUtils.inflate(parent, R.layout.layout_listing_faq, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        // position always lies between 0 and getItemCount() - 1, so get cannot run past the list.
        ListCoachingInstituteFaqModelList faq = faqs.get(position);
        holder.titleView.setText(faq.getTitle());
        holder.messageView.setText(faq.getMessage());
    }

    @Override
    public int getItemCount() {
        // Reads the live size, so an empty list shows no rows.
        return faqs.size();
    }

    /**
     * Holds one row's two text views so that binding does no view lookups.
     */
    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView messageView;

        public FaqViewHolder(View view) {
            super(view);
            // Both views are found once when the holder is created, and recycled rows reuse them.
            titleView = view.findViewById(R.id.tv_title);
            messageView = view.findViewById(R.id.tv_message);
        }
    }
}
