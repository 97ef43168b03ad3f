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

/**
 * Lists a course's assignments. Each row shows the name and the date added, plus a download icon
 * and a delete menu.
 */
public final class TutorAssignmentAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * AssignmentOptionsClickListener removes items from this same list after a confirmed delete.
     */
    public final List<TutorCourseAssignmentModellistItem> assignments;

    public TutorAssignmentAdapter(TutorCourseAddAssignment tutorCourseAddAssignment, ArrayList<TutorCourseAssignmentModellistItem> arrayList) {
        this.context = tutorCourseAddAssignment;
        this.assignments = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.assignments.size();
    }

    public final class AssignmentViewHolder extends RecyclerView.ViewHolder {
        public final TextView courseNameText;
        public final TextView dateText;
        public final ImageView downloadIcon;
        public final TextView menuText;

        public AssignmentViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_download);
            this.downloadIcon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_date);
            this.dateText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tv_course_name);
            this.courseNameText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.tv_menu);
            this.menuText = (TextView) findViewById4;
            RelativeLayout rv_layout = (RelativeLayout) view.findViewById(R.id.rv_layout);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_tutor_course_assignment, viewGroup, false);
        return new AssignmentViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AssignmentViewHolder assignmentViewHolder = (AssignmentViewHolder) viewHolder;
        TutorCourseAssignmentModellistItem tutorCourseAssignmentModellistItem = this.assignments.get(i);
        String updated_at = tutorCourseAssignmentModellistItem.getUpdated_at();
        // Only the first ten characters are shown. A shorter value throws
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        String substring = updated_at.substring(0, 10);
        assignmentViewHolder.courseNameText.setText(tutorCourseAssignmentModellistItem.getCourse_name());
        TextView textView = assignmentViewHolder.dateText;
        textView.setText("Added on " + substring);

        SharedPreferences appSharedPreferences = context.getSharedPreferences("app_assignment_tutor", Context.MODE_PRIVATE);
        // Eight-digit day key, for example "20240105"-style yyyyMMdd, compared against the stored
        // key.
        String currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The "nodate" default never contains the digit key, so the very first bind shows the
        // hint.
        String restoredText = appSharedPreferences.getString("APP_ASSIGNMENT_TUTOR", "nodate");

        // The download hint is shown once per day
        if (!restoredText.contains(currentDate)) {
            // Only the first row bound on a given day reaches this. The write below makes every
            // later bind that day skip it.
            TutorCourseDismissListener tutorCourseDismissListener = new TutorCourseDismissListener();
            GuideDialogBuilder shh = new GuideDialogBuilder(context, assignmentViewHolder.downloadIcon);
            shh.gravity = 1;
            shh.dismissType = 1;
            float density = context.getResources().getDisplayMetrics().density;
            // Set the title and text
            shh.setTitle("Download Assignment");
            shh.setContentText("Here you can download your course study materials");
            shh.dismissListener = tutorCourseDismissListener;
            shh.show();
        }

        // The key is written after the check on every bind. This keeps the hint to at most one per
        // day.
        SharedPreferences.Editor editor = appSharedPreferences.edit();
        editor.putString("APP_ASSIGNMENT_TUTOR", currentDate);
        editor.commit();

        assignmentViewHolder.downloadIcon.setOnClickListener(new TutorAssignmentDownloadListener(this, tutorCourseAssignmentModellistItem));

        // Passes the bind-time index. After a delete, the range-changed notify rebinds later rows
        // so their listeners receive updated indices.
        AssignmentOptionsClickListener optionsClick = new AssignmentOptionsClickListener(this, assignmentViewHolder, tutorCourseAssignmentModellistItem, i);
        assignmentViewHolder.menuText.setOnClickListener(optionsClick);

        AssignmentDownloadClickListener downloadClick = new AssignmentDownloadClickListener(this, tutorCourseAssignmentModellistItem);
        assignmentViewHolder.downloadIcon.setOnClickListener(downloadClick);

    }
 }
