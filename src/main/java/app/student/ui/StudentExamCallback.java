/*
 * Retrofit callback for the exam request of a StudentExam screen. It hides the screen's progress
 * bar on every outcome. On an HTTP success it copies the returned entries into the activity's
 * items list and binds a new StudentExamAdapter when there is at least one entry. A failed call
 * only shows a short toast.
 */
package app.student.ui;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.learning.Student.StudentExam;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItem;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import java.util.List;

import app.learning.adapters.StudentExamAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the exam list of the course; each response replaces the screen's items.
 */
public final class StudentExamCallback implements Callback<TutorAddCourseExamModelItem> {
    public final StudentExam studentExam;

    public StudentExamCallback(StudentExam activity) {
        studentExam = activity;
    }

    @Override
    public void onResponse(Call<TutorAddCourseExamModelItem> call, Response<TutorAddCourseExamModelItem> response) {
        // Hidden before any check, so an unsuccessful reply also ends the loading state.
        studentExam.progressBar.setVisibility(View.GONE);
        // A reply that is not a success keeps the earlier items and adapter untouched.
        if (response.isSuccessful()) {
            List<TutorAddCourseExamModelItemList> result = response.body().getData();
            studentExam.items.clear();
            studentExam.items.addAll(result);
            // With entries, a new adapter is built on the refilled list. With none, any adapter
            // already bound is notified so that it shows the now empty list.
            if (studentExam.items.size() > 0) {
                StudentExamAdapter adapter = new StudentExamAdapter(studentExam, studentExam.items);
                studentExam.recyclerView.setAdapter(adapter);
            } else if (studentExam.recyclerView.getAdapter() != null) {
                studentExam.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<TutorAddCourseExamModelItem> call, Throwable t) {
        studentExam.progressBar.setVisibility(View.GONE);
        Toast.makeText(studentExam, "Could not load exams", Toast.LENGTH_SHORT).show();
    }
}
