/*
 * Lists a course's exams in a RecyclerView, one row per exam showing its test_for value. Each row
 * gets two listeners. The menu text opens a per-exam menu through ExamMenuClickListener, which
 * also receives the holder and the bound position. A tap on the row opens the exam's test editor
 * through ExamClickListener. The adapter shares the caller's list and uses the exam-creation
 * activity as its context.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateExam;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import java.util.ArrayList;
import java.util.List;

public final class ExamAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<TutorAddCourseExamModelItemList> items;

    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public final TextView menu;
        public final TextView title;
        public final RelativeLayout layout;

        /**
         * The inflated layout must contain tv_title, tv_menu and rv_layout; a missing id leaves
         * the field null, and binding then throws.
         */
        public ExamViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tv_title);
            this.menu = view.findViewById(R.id.tv_menu);
            this.layout = view.findViewById(R.id.rv_layout);
        }
    }

    public ExamAdapter(TutorCreateExam tutorCreateExam, ArrayList arrayList) {
        this.context = tutorCreateExam;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExamViewHolder holder = (ExamViewHolder) viewHolder;
        TutorAddCourseExamModelItemList item = items.get(i);
        // A null test_for value is shown as the text "null".
        String title = String.valueOf(item.getTest_for());
        holder.title.setText(title);
        // The position i is fixed into the listener at bind time, so it stays current only until
        // the list changes without this row being bound again.
        holder.menu.setOnClickListener(new ExamMenuClickListener(this, holder, item, i));
        holder.layout.setOnClickListener(new ExamClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamViewHolder(
                ViewUtils.inflate(parent, R.layout.layout_tutor_course_include, parent, false));
    }
}
