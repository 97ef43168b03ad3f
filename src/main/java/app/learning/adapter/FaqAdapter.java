/*
 * Lists course FAQs as title and message rows inside an expansion panel. Each panel is collapsed
 * on bind, so a recycled row does not stay open showing another item's answer.
 */
package app.learning.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder>
{
	public final List<CourseFaqModelData> faqs;
	public final Context context;
	/**
	 * Holds only the panel of the row bound last; it is overwritten on every bind, so it cannot
	 * reach other rows' panels.
	 */
	public ExpansionLayout expansionLayout;


	/**
	 * The activity is kept as context; the faqs list is held by reference, so later changes to it
	 * show only after a notify call.
	 */
	public FaqAdapter(AppCompatActivity baseActivity, ArrayList<CourseFaqModelData> faqs) {
        this.context = baseActivity;
		this.faqs = faqs;
    }

	@Override
	public final int getItemCount() {
		return faqs.size();
    }

    @Override
    public final FaqAdapter.FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_course_faqs, parent, false);
        return new FaqAdapter.FaqViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(FaqAdapter.FaqViewHolder holder, int position) {
	    // Uses the ExpansionLayout found in the row layout of the bound holder.
	    this.expansionLayout = (ExpansionLayout) holder.itemView.findViewById(R.id.expansionLayout);
	    final CourseFaqModelData model = faqs.get(position);
	    String title = String.valueOf(model.getTitle());
	    holder.titleView.setText(title);
	    String message = String.valueOf(model.getMessage());
	    holder.messageView.setText(message);
	    // Collapsing after the texts are set means every row, new or recycled, starts closed
	    // whatever state its panel had before.
	    expansionLayout.collapse(false);
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView titleView;
        public final TextView messageView;

        public FaqViewHolder(View view)
        {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            messageView = (TextView) view.findViewById(R.id.tv_message);
	        final ExpansionLayout expansionLayout = (ExpansionLayout) view.findViewById(R.id.expansionLayout);
        }
    }
}
