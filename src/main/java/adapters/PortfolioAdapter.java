/*
 * Fills a list with portfolio rows, each showing an icon, a name and a description.
 * onCreateViewHolder inflates one row and caches its views in a holder. onBindViewHolder writes
 * the text and loads the icon with Glide. Rows have no click handling.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.model.PortfolioItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class PortfolioAdapter extends RecyclerView.Adapter {

    private final List<PortfolioItem> items;
    private final Context context;

    /**
     * The constructor requires a LearningActivity, so this adapter can only be built from that
     * screen. It keeps a reference to the given list, not a copy.
     */
    public PortfolioAdapter(final LearningActivity context, final ArrayList<PortfolioItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        // Each row is inflated from the app_downloads layout.
        final View view = ViewUtils.inflate(parent, R.layout.app_downloads, parent, false);
        return new PortfolioViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final PortfolioViewHolder viewHolder = (PortfolioViewHolder) holder;
        final PortfolioItem feature = items.get(position);

        // String.valueOf shows a null name or description as the text "null" instead of throwing.
        String name = String.valueOf(feature.getName());
        viewHolder.title.setText(name);

        String description = String.valueOf(feature.getDescription());
        viewHolder.description.setText(description);

        // Whatever getIcon returns is passed to Glide as the load source, with the adapter's
        // activity as the Glide context.
        Glide.with(context).load(feature.getIcon()).into(viewHolder.icon);
    }

    /**
     * Looks up the icon, title and description views once for each inflated row.
     */
    private final class PortfolioViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title, description;

        PortfolioViewHolder(final View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            description = view.findViewById(R.id.tv_desc);
            RelativeLayout layout = view.findViewById(R.id.rv_layout);
        }
    }
}
