/*
 * Fills a StudentFaq screen's FAQ list from the course FAQ reply and binds a fresh FaqAdapter over
 * that list to rvfaqs. The pb progress bar is hidden on both response and failure, and only a
 * successful reply with success "1" touches the list.
 */
package app.student.ui;

import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentFaq;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import app.learning.adapter.FaqAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseFaqCallback implements Callback<CourseFaqModel> {
    public final StudentFaq studentFaq;

    public CourseFaqCallback(StudentFaq student) {
        studentFaq = student;
    }

    @Override
    public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
        studentFaq.pb.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> result = response.body().getData();
                // The shared items list is cleared and then refilled, so the adapter built below
                // sees only this reply's entries.
                studentFaq.items.clear();
                studentFaq.items.addAll(result);
                // An empty result sets an adapter over the empty list.
                if (studentFaq.items != null) {
                    FaqAdapter adapter = new FaqAdapter(studentFaq, studentFaq.items);
                    studentFaq.rvfaqs.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {
        // Failure only hides the progress bar; no message is shown, and the list keeps its earlier
        // contents.
        studentFaq.pb.setVisibility(View.GONE);
    }
}
