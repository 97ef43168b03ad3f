/*
 * Lists search results as tappable rows that show only the course name. onCreateViewHolder
 * inflates each row and caches its views in a holder. onBindViewHolder sets the text and attaches
 * a SearchResultClickListener bound to that result. The listener uses this adapter's context to
 * open CourseSearchingUsingSearch.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.SearchResultDataModel;

import java.util.List;

import util.ViewUtils;

public final class SearchResultAdapter extends RecyclerView.Adapter {

    private final List<SearchResultDataModel> results;
    /**
     * Package-private so that SearchResultClickListener can start activities from it.
     */
    final Context context;

    /**
     * Takes any Context and keeps a reference to the given list, not a copy.
     */
    public SearchResultAdapter(final Context context, final List<SearchResultDataModel> result) {
        this.context = context;
        this.results = result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        final View view = ViewUtils.inflate(parent, R.layout.item_search_result, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty result list shows no rows.
        return results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;
        final SearchResultDataModel result = results.get(position);

        // String.valueOf shows a null course name as the text "null".
        String title = String.valueOf(result.getCourse_name());
        viewHolder.title.setText(title);

        /*Fun: Make search result clickable*/
        final SearchResultClickListener clickListener = new SearchResultClickListener(this, result);
        // A new listener on each bind captures this row's result, so a recycled row opens the
        // result it currently shows.
        viewHolder.container.setOnClickListener(clickListener);

    }

    /**
     * Looks up the row's container and title views once per inflated row.
     */
    private final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout container;
        final TextView title;

        SearchResultViewHolder(final View view) {
            super(view);
            this.title = view.findViewById(R.id.textView);
            this.container = view.findViewById(R.id.ll_layout);
        }
    }
}
