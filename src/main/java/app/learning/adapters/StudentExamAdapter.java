/*
 * Shows a list of exams as tappable rows whose titles are each exam's test_for value. Binding
 * attaches an ExamClickListener holding this adapter and that exam, so a tap can open the test
 * screen. The list is held by reference, so changes to it show only after the adapter is notified.
 */
package app.learning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.StudentExam;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import java.util.ArrayList;
import java.util.List;

public final class StudentExamAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<TutorAddCourseExamModelItemList> exams;


    /**
     * The raw ArrayList is stored as the typed list, so each element must be a
     * TutorAddCourseExamModelItemList. Any other element makes exams.get in onBindViewHolder throw
     * a ClassCastException.
     */
    public StudentExamAdapter(StudentExam context, ArrayList exams) {
        this.context = context;
        this.exams = exams;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_student_exam, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder examViewHolder = (ExamViewHolder) holder;
        TutorAddCourseExamModelItemList item = exams.get(position);

        // String.valueOf shows a null test_for as the text "null" rather than failing.
        examViewHolder.title.setText(String.valueOf(item.getTest_for()));
        examViewHolder.layout.setOnClickListener(new ExamClickListener(this, item));

    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    public final class ExamViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final RelativeLayout layout;

        public ExamViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
