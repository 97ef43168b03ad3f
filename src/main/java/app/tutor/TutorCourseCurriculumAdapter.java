/*
 * Lists the topics of a course curriculum, one title per row, each row with a menu control. Rows
 * are inflated from a fixed layout and bound by position from the item list. Each bind wires the
 * menu control to a TutorCourseCurriculumMenuListener that holds this adapter, the row's holder,
 * the item and the position. That listener edits or deletes the topic, and it removes deleted
 * topics from this adapter's list directly.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseCurriculam;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TutorCourseCurriculumAdapter extends RecyclerView.Adapter<TutorCourseCurriculumAdapter.TutorCourseCurriculumViewHolder> {
    public final Context context;
    /**
     * This is kept by reference, not copied. The menu listener removes deleted topics from this
     * same list before it notifies the adapter.
     */
    public final List<TutorAddCourseIncludeModelItem> curriculumItems;




    @Override
    public void onBindViewHolder(TutorCourseCurriculumViewHolder holder, final int position) {
        TutorAddCourseIncludeModelItem modelItem = this.curriculumItems.get(position);
        String title = String.valueOf(modelItem.getTitle());
        holder.titleView.setText(title);

        // A new listener is built on every bind, so it carries the item and position this recycled
        // row now shows.
        View.OnClickListener listener = new TutorCourseCurriculumMenuListener(this,holder, modelItem, position);
        holder.menuView.setOnClickListener(listener);
    }

    @Override
    public TutorCourseCurriculumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_course_curriculam, parent, false);
        return new TutorCourseCurriculumAdapter.TutorCourseCurriculumViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.curriculumItems.size();
    }

    /**
     * The curriculum screen is the context. The menu listener later casts this context back to
     * that screen to reload items, so a different context type would fail that cast.
     */
    public TutorCourseCurriculumAdapter (TutorCourseCurriculam context, ArrayList curriculumItems){
        super();
        this.context = (Context)context;
        this.curriculumItems = curriculumItems;
    }


    public final class TutorCourseCurriculumViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView menuView;

            public TutorCourseCurriculumViewHolder(View itemView) {
                super(itemView);
                this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
                this.menuView = (TextView)itemView.findViewById(R.id.tv_menu);
            }
        }
    }
