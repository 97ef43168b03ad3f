/*
 * Shows each search keyword's title in a RecyclerView row. Unlike the other adapters it takes no
 * context, only the list. Every bind sets a KeywordClickListener, whose onClick takes no action,
 * so tapping a keyword has no effect.
 */
package ecommerce.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.SearchKeywordItem;

import java.util.ArrayList;
import java.util.List;

public final class SearchKeywordAdapter extends RecyclerView.Adapter<SearchKeywordAdapter.SearchKeywordViewHolder> {

    /**
     * The caller's list, stored without a copy; getItemCount returns its size.
     */
    public final List<SearchKeywordItem> keywords;

    @Override
    public final int getItemCount() {
        return keywords.size();
    }

    public final class SearchKeywordViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final RelativeLayout layout;

        public SearchKeywordViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public final SearchKeywordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ViewUtils.inflate(parent, R.layout.layout_ecom_search_keyword, parent, false);
        return new SearchKeywordViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(SearchKeywordViewHolder holder, int position) {
        // Only the title is read from each SearchKeywordItem.
        holder.title.setText(String.valueOf(keywords.get(position).getTitle()));
        // Each bind creates a fresh listener and replaces the one set on any earlier binding of
        // this holder.
        holder.layout.setOnClickListener(new KeywordClickListener());
    }

    public SearchKeywordAdapter(ArrayList array) {
        keywords = array;
    }
}
