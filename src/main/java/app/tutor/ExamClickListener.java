/*
 * Opens the test editor for the tapped exam, passing the exam's id under "exam_id" and starting it
 * from the adapter's context.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorCreateTest;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

public final class ExamClickListener implements View.OnClickListener {
    public final ExamAdapter adapter;
    public final TutorAddCourseExamModelItemList item;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, TutorCreateTest.class);
        intent.putExtra("exam_id", item.getId());
        adapter.context.startActivity(intent);
    }

    public ExamClickListener(ExamAdapter adapter, TutorAddCourseExamModelItemList item) {
        this.adapter = adapter;
        this.item = item;
    }
}
