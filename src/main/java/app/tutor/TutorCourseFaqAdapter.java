/*
 * Lists a course's FAQ entries. Each row shows a title and a message inside an expandable panel,
 * plus a menu control. Rows come from a fixed layout and are bound by position from the item list.
 * Every bind collapses the row's panel, so a recycled row starts closed. Every bind also attaches
 * an IncludeMenuClickListener built from this adapter, the holder, the item and its position.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseFaq;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TutorCourseFaqAdapter extends RecyclerView.Adapter<TutorCourseFaqAdapter.TutorCourseFaqViewHolder> {
    public final Context context;
    public final List<TutorAddCourseIncludeModelItem> faqItems;
    /**
     * Holds the panel of the row bound most recently. Each bind overwrites it, so it refers to
     * only one row at a time.
     */
    public ExpansionLayout expansionLayout;


    @Override
    public void onBindViewHolder(TutorCourseFaqViewHolder holder, final int position) {
        expansionLayout = holder.expansionLayout;

        TutorAddCourseIncludeModelItem modelItem = this.faqItems.get(position);
        String  title = String.valueOf(modelItem.getTitle());
        holder.titleView.setText(title);
        String message = String.valueOf(modelItem.getMessage());
        holder.messageView.setText(message);
        // Passing false collapses the panel without animation. A recycled row that was open for
        // another entry therefore shows closed at once.
        expansionLayout.collapse(false);

        // A new listener per bind keeps the item and position matched to what this row now shows.
        View.OnClickListener listener = new IncludeMenuClickListener(this, holder, modelItem, position);
        holder.menuView.setOnClickListener(listener);

    }

    @Override
    public TutorCourseFaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_course_faq, parent, false);
        return new TutorCourseFaqAdapter.TutorCourseFaqViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.faqItems.size();
    }


    /**
     * The FAQ screen is the context. The list is stored by reference, so changes made to it show
     * after the adapter is notified.
     */
    public TutorCourseFaqAdapter(TutorCourseFaq context, ArrayList faqItems){
        super();
        this.context = (Context)context;
        this.faqItems = faqItems;
    }

    public final class TutorCourseFaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView messageView;
        public final TextView menuView;
        public final ExpansionLayout expansionLayout;



        public TutorCourseFaqViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
            this.messageView = (TextView)itemView.findViewById(R.id.tv_message);
            this.menuView = (TextView)itemView.findViewById(R.id.tv_menu);
            this.expansionLayout = (ExpansionLayout)itemView.findViewById(R.id.expansionLayout);
        }
    }
}
