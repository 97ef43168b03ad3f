/*
 * RecyclerView adapter that lists a student's courses from StudentMyCoursesData items supplied by
 * an AppCompatActivity. Each bind fills in the course name, a "Course by" line and a thumbnail
 * loaded with Glide. It then attaches CourseOpenListener to the whole row and
 * CourseDetailOpenListener to the exam text. Both listeners use the adapter's context to start the
 * same VideoChapter screen with the course's ids and name.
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

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Student.StudentMyCoursesData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List courses;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CourseAdapter.CourseViewHolder viewHolder = (CourseAdapter.CourseViewHolder)holder;
      StudentMyCoursesData course = (StudentMyCoursesData)this.courses.get(position);
      // String.valueOf shows a null course name as the text "null" instead of throwing.
      String text = String.valueOf(course.getCourse_name());
      viewHolder.nameText.setText(text);
      // An empty company name falls back to getName(); equals is called on the company value
      // itself, so that value must not be null.
      if (course.getCompany_name().equals("")) {
         text = "Course by " + course.getName();
      } else {
         text = "Course by " + course.getCompany_name();
      }

      viewHolder.byText.setText(text);
      // With an empty thumbnail string, the round icon resource is loaded instead; it is boxed as
      // an Integer so that Glide treats it as a resource id.
      if (course.getCourse_thumbnail().equals("")) {
         Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_round_icon)).into(viewHolder.thumbnail);
      } else {
         Glide.with(this.context).load(course.getCourse_thumbnail()).into(viewHolder.thumbnail);
      }

      // Both listeners are rebuilt on every bind, so each one holds the course of the row the
      // holder now shows.
      CourseOpenListener openListener = new CourseOpenListener(this, course);
      viewHolder.layout.setOnClickListener(openListener);
      CourseDetailOpenListener detailListener = new CourseDetailOpenListener(this, course);
      viewHolder.examButton.setOnClickListener(detailListener);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ViewUtils.inflate(parent, R.layout.layout_elearn_my_course, parent, false);
      return new CourseAdapter.CourseViewHolder(view);
   }

   public CourseAdapter(AppCompatActivity activity, ArrayList courses) {
      this.context = activity;
      this.courses = courses;
   }

   @Override
   public int getItemCount() {
      return this.courses.size();
   }

   /**
    * Holds the views found once per inflated row; the exam view is a TextView that acts as a
    * button.
    */
   public final class CourseViewHolder extends RecyclerView.ViewHolder {
      public final TextView examButton;
      public final RelativeLayout layout;
      public final ImageView thumbnail;
      public final TextView byText;
      public final TextView nameText;

      public CourseViewHolder(View view) {
         super(view);
         this.thumbnail = (ImageView)view.findViewById(R.id.iv_course_image);
         this.nameText = (TextView)view.findViewById(R.id.tv_course_name);
         this.byText = (TextView)view.findViewById(R.id.tv_course_by);
         this.layout = (RelativeLayout)view.findViewById(R.id.rv_layout);
         this.examButton = (TextView)view.findViewById(R.id.tv_exam);
      }
   }
}
