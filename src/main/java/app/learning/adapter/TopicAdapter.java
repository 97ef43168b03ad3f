/*
 * Lists course topics by title using the include row layout; the same topic data type also feeds
 * CurriculumAdapter with a different row.
 */
package app.learning.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CouseDetail.CTopicData;

import java.util.ArrayList;
import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder>
{
	/**
	 * The caller's list itself, not a copy; changes to it show only once the adapter is notified.
	 */
	public final List<CTopicData> topics;

    public TopicAdapter(ArrayList<CTopicData> topics) {
		this.topics = topics;
    }

	@Override
	public final int getItemCount() {
		return topics.size();
	}

    @Override
    public final TopicAdapter.TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_course_include, parent, false);
        return new TopicAdapter.TopicViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(TopicAdapter.TopicViewHolder holder, int position) {
		String title = String.valueOf(topics.get(position).getTitle());
	    // Set on every bind, so a recycled row always shows the title for its current position.
	    holder.titleView.setText(title);
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView titleView;

        public TopicViewHolder(View view)
        {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
