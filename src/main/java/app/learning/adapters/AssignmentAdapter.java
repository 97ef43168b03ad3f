/*
 * RecyclerView adapter that shows one row per MyCourseAssignmentData in the list passed in by the
 * CourseAssignment activity. onCreateViewHolder inflates the assignment row layout, and the holder
 * looks up its views once. onBindViewHolder then fills in the course name and date text and
 * attaches a fresh AssignmentDownloadListener to the download icon. The list is kept by reference,
 * so changes the activity makes to it appear after a notify call.
 */
package app.learning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.CourseAssignment;
import com.zalririx.vcec.model.Learning.Student.MyCourseAssignmentData;

import java.util.ArrayList;
import java.util.List;

public final class AssignmentAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List assignments;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AssignmentAdapter.AssignmentViewHolder viewHolder = (AssignmentAdapter.AssignmentViewHolder)holder;
      MyCourseAssignmentData assignment = (MyCourseAssignmentData)this.assignments.get(position);
      // Keeps only the first ten characters of updated_at as the shown date; a string shorter than
      // ten characters makes substring throw.
      String date = assignment.getUpdated_at().substring(0, 10);
      viewHolder.courseNameText.setText(assignment.getCourse_name());
      viewHolder.dateText.setText("Added on " + date);
      // Each bind builds a new listener tied to this row's assignment, so a recycled holder never
      // downloads the item it showed before.
      AssignmentDownloadListener downloadListener = new AssignmentDownloadListener(this, assignment);
      viewHolder.downloadIcon.setOnClickListener(downloadListener);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ViewUtils.inflate(parent, R.layout.layout_elearn_mycourse_assignment, parent, false);
      return new AssignmentAdapter.AssignmentViewHolder(view);
   }

   public AssignmentAdapter(CourseAssignment activity, ArrayList assignments) {
      this.context = activity;
      this.assignments = assignments;
   }

   @Override
   public int getItemCount() {
      return this.assignments.size();
   }

   /**
    * Caches the row's views by id so that later binds do not search the view tree again.
    */
   public final class AssignmentViewHolder extends RecyclerView.ViewHolder {
      public final ImageView downloadIcon;
      public final TextView courseNameText;
      public final TextView dateText;

      public AssignmentViewHolder(View view) {
         super(view);
         this.downloadIcon = (ImageView)view.findViewById(R.id.iv_download);
         this.dateText = (TextView)view.findViewById(R.id.tv_date);
         this.courseNameText = (TextView)view.findViewById(R.id.tv_course_name);
         RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.rv_layout);
      }
   }
}
