/*
 * Lists a course's topics as one title row each, using the curriculum row layout.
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

public final class CurriculumAdapter extends RecyclerView.Adapter<CurriculumAdapter.CurriculumViewHolder>
{
	/**
	 * Held by reference, not copied, so items later added to the caller's list appear only after
	 * the adapter is notified of the change.
	 */
	public final List<CTopicData> topics;

    public CurriculumAdapter(ArrayList<CTopicData> topics) {
		this.topics = topics;
    }

	@Override
	public final int getItemCount() {
		return topics.size();
	}

    @Override
    public final CurriculumAdapter.CurriculumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_course_curriculam, parent, false);
        return new CurriculumAdapter.CurriculumViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(CurriculumAdapter.CurriculumViewHolder holder, int position) {
	    String title = String.valueOf(topics.get(position).getTitle());
	    // The text is set on every bind, so a recycled row never keeps the previous topic's title.
	    holder.titleView.setText(title);
    }

    public final class CurriculumViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView titleView;

        public CurriculumViewHolder(View view)
        {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
