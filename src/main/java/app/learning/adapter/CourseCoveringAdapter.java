/*
 * Shows course topics as a list of single text rows, one CTopicData per row, binding only each
 * topic's title. The list passed to the constructor is kept by reference, so changes to it appear
 * only after the owner notifies the adapter.
 */
package app.learning.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import util.ViewUtils;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;

import java.util.ArrayList;
import java.util.List;

public final class CourseCoveringAdapter extends RecyclerView.Adapter {

    public final List<CTopicData> items;

    public CourseCoveringAdapter(ArrayList<CTopicData> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_course_covering, parent, false);

        return new CourseCoveringViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCoveringViewHolder receiveHolder = (CourseCoveringViewHolder) holder;
        final CTopicData item = items.get(position);

        // String.valueOf turns a null title into the text "null" instead of passing null to
        // setText.
        receiveHolder.title.setText(String.valueOf(item.getTitle()));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class CourseCoveringViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public CourseCoveringViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once for each inflated row, so later binds reuse it
            // without searching the view tree.
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
