/*
 * Lists a course's assignments in a RecyclerView, one row each with the name, the added date and
 * two controls. Each bind wires the row's download icon and menu text to listeners that receive
 * this adapter. Through the adapter they reach the context and the assignment list, which the
 * options listener edits in place on delete. Binding also reads and rewrites a date in
 * SharedPreferences, so the download guide pops up on the first bind of a day.
 */
package app.tutor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseAddAssignment;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import guide.GuideDialogBuilder;

public final class TutorAssignmentAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The constructor keeps the caller's list itself rather than a copy, so removals made by the
     * options listener change that list too.
     */
    public final List<TutorCourseAssignmentModellistItem> assignments;

    public TutorAssignmentAdapter(TutorCourseAddAssignment tutorCourseAddAssignment, ArrayList<TutorCourseAssignmentModellistItem> arrayList) {
        this.context = tutorCourseAddAssignment;
        this.assignments = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.assignments.size();
    }

    public final class AssignmentViewHolder extends RecyclerView.ViewHolder {
        public final TextView courseNameText;
        public final TextView dateText;
        public final ImageView downloadIcon;
        public final TextView menuText;

        /**
         * These ids must exist in layout_tutor_course_assignment. Otherwise findViewById returns
         * null and binding fails.
         */
        public AssignmentViewHolder(View view) {
            super(view);
            this.downloadIcon = (ImageView) view.findViewById(R.id.iv_download);
            this.dateText = (TextView) view.findViewById(R.id.tv_date);
            this.courseNameText = (TextView) view.findViewById(R.id.tv_course_name);
            this.menuText = (TextView) view.findViewById(R.id.tv_menu);
            RelativeLayout rowLayout = (RelativeLayout) view.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_course_assignment, parent, false);
        return new AssignmentViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AssignmentViewHolder holder = (AssignmentViewHolder) viewHolder;
        TutorCourseAssignmentModellistItem assignment = this.assignments.get(position);
        String updated_at = assignment.getUpdated_at();
        // The date label uses the first ten characters of updated_at. A shorter value throws
        // StringIndexOutOfBoundsException, and a null value throws NullPointerException.
        String addedDate = updated_at.substring(0, 10);
        holder.courseNameText.setText(assignment.getCourse_name());
        holder.dateText.setText("Added on " + addedDate);

        SharedPreferences appSharedPreferences = context.getSharedPreferences("app_assignment_tutor", Context.MODE_PRIVATE);
        String currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // "nodate" is the default before any write, so the very first bind shows the guide.
        String restoredText = appSharedPreferences.getString("APP_ASSIGNMENT_TUTOR", "nodate");

        // The download hint is shown once per day
        if (!restoredText.contains(currentDate)) {
            // The guide is anchored to this row's download icon, and its dismiss listener is set
            // before show.
            TutorCourseDismissListener tutorCourseDismissListener = new TutorCourseDismissListener();
            GuideDialogBuilder guide = new GuideDialogBuilder(context, holder.downloadIcon);
            guide.gravity = 1;
            guide.dismissType = 1;
            float density = context.getResources().getDisplayMetrics().density;
            // Set the title and text
            guide.setTitle("Download Assignment");
            guide.setContentText("Here you can download your course study materials");
            guide.dismissListener = tutorCourseDismissListener;
            guide.show();
        }

        // The date is written on every bind. After the first bind of a day the stored value holds
        // today's date, so later binds skip the guide. commit writes synchronously.
        SharedPreferences.Editor editor = appSharedPreferences.edit();
        editor.putString("APP_ASSIGNMENT_TUTOR", currentDate);
        editor.commit();

        holder.downloadIcon.setOnClickListener(new TutorAssignmentDownloadListener(this, assignment));

        // The bind-time position is handed over, but deletion looks up the item's current index
        // itself.
        AssignmentOptionsClickListener optionsClick = new AssignmentOptionsClickListener(this, holder, assignment, position);
        holder.menuText.setOnClickListener(optionsClick);

        AssignmentDownloadClickListener downloadClick = new AssignmentDownloadClickListener(this, assignment);
        holder.downloadIcon.setOnClickListener(downloadClick);

    }
 }
