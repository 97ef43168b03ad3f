package callbacks;

import com.zalririx.vcec.activities.OffersActivity;
import com.zalririx.vcec.model.Learning.NewAddedCourse;
import com.zalririx.vcec.model.Learning.NewAddedCourseItem;

import java.util.List;

import app.learning.adapter.NewAddedCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the OffersActivity course list.
 */
public final class OffersCallback implements Callback<NewAddedCourse> {
    public final OffersActivity activity;

    public OffersCallback(OffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
        // Acts only on an HTTP success whose success field equals "1", ignoring case.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<NewAddedCourseItem> itemList = response.body().getData();
            // Clearing first means a repeated response replaces the list instead of appending to
            // it. An empty result sets no new adapter; the current one is notified.
            this.activity.offers.clear();
            this.activity.offers.addAll(itemList);
            if (this.activity.offers.size() > 0) {
                this.activity.offersAdapter = new NewAddedCourseAdapter(this.activity, this.activity.offers);
                this.activity.coursesRecycler.setAdapter(this.activity.offersAdapter);
            } else if (this.activity.offersAdapter != null) {
                this.activity.offersAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures are ignored and the list keeps its earlier content.
     */
    @Override
    public final void onFailure(Call<NewAddedCourse> call, Throwable t) {
    }
}
