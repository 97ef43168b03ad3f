/*
 * Opens the test screen for one exam row. The exam adapter binds one listener per row, and a tap
 * passes that exam's test_for value and id as extras and starts the screen from the adapter's
 * context.
 */
package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentTest;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

public final class ExamClickListener implements View.OnClickListener {
    public final StudentExamAdapter adapter;
    public final TutorAddCourseExamModelItemList item;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, StudentTest.class);
        intent.putExtra("test_for", this.item.getTest_for());
        intent.putExtra("exam_id", this.item.getId());
        this.adapter.context.startActivity(intent);
    }

    public ExamClickListener(StudentExamAdapter adapter, TutorAddCourseExamModelItemList item) {
        this.adapter = adapter;
        this.item = item;
    }
}
