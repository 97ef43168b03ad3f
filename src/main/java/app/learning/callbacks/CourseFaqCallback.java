/*
 * Applies a FAQ response to the course detail screen. A response is used only when its status is
 * 2xx and its success flag is "1". The returned entries replace the screen's shared list, and a
 * FaqAdapter over that same list is bound to faqList.
 */
package app.learning.callbacks;

import android.view.View;

import com.zalririx.vcec.activities.learning.CourseDetail;
import app.learning.adapter.FaqAdapter;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModel;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseFaqModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the FAQ list on the course detail screen. The FAQ entries are stored in
 * detail.faqItems.
 */
public final class CourseFaqCallback implements Callback<CourseFaqModel> {

    public final CourseDetail detail;

    public CourseFaqCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
        if (response.isSuccessful()) {

            // The flag is compared ignoring case. Any other flag leaves the list, the adapter and
            // the card as they were.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseFaqModelData> res = response.body().getData();

                // Clearing before adding means a repeated request shows each entry once instead of
                // adding duplicates.
                detail.faqItems.clear();
                detail.faqItems.addAll(res);


                if (detail.faqItems != null && detail.faqItems.size() > 0) {
                    FaqAdapter rvv = new FaqAdapter(detail, detail.faqItems);
                    detail.faqList.setAdapter(rvv);
                } else {
                    // An empty result hides the whole FAQ card.
                    detail.faqCard.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void onFailure(Call<CourseFaqModel> call, Throwable t) {

    }
}
