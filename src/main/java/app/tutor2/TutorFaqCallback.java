/*
 * Fills the course FAQ screen from the reply. On HTTP success with a success field of "1", it
 * replaces the activity's items and attaches a new TutorFaqAdapter. On failure it hides the
 * progress bar and toasts the error message.
 */
package app.tutor2;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.tutor.TutorFaqAdapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorAddCourseFaq;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorFaqCallback implements Callback<CourseFaqModel> {
    public final TutorAddCourseFaq faqActivity;
    public TutorFaqCallback(TutorAddCourseFaq faqActivity) {
        this.faqActivity = faqActivity;
    }

    @Override
    public void onResponse(@NonNull Call<CourseFaqModel> call, @NonNull Response<CourseFaqModel> response) {
        if (response.isSuccessful()) {
            // The progress bar is hidden only for a successful HTTP status.
            faqActivity.progressBar.setVisibility(View.GONE);
            if(response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> list = response.body().getData();
                faqActivity.items.clear();
                faqActivity.items.addAll(list);
                // An empty result attaches no adapter and refreshes none, unlike
                // ProductFaqCallback.
                if (faqActivity.items != null && faqActivity.items.size() > 0) {
                    TutorFaqAdapter adapter = new TutorFaqAdapter(faqActivity, faqActivity.items);
                    faqActivity.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<CourseFaqModel> call, @NonNull Throwable t) {
        faqActivity.progressBar.setVisibility(View.GONE);
        // String.valueOf turns a null message into the text "null".
        Toast.makeText(faqActivity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
