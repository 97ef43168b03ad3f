/*
 * Handles the reply to ReviewProductFragment's reviews request by updating that fragment's public
 * fields. A successful body flagged "1" replaces the product list and shows it through a
 * TutorCourseAdapter3, or reveals the empty view when nothing came back.
 */
package pelmeria;

import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseModel;

import app.tutor.TutorCourseAdapter3;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReviewProductCallback implements Callback<TutorCourseModel> {
    public final ReviewProductFragment fragment;

    public ReviewProductCallback(ReviewProductFragment reviewProductFragment) {
        fragment = reviewProductFragment;
    }

    @Override
    public void onResponse(Call<TutorCourseModel> call, Response<TutorCourseModel> response) {
        // Any response hides the progress bar; non-2xx responses leave the list untouched.
        fragment.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Only "1", matched ignoring case, counts as success; other flags leave the list and
            // views as they were.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorCourseData> products = response.body().getData();
                // Clearing first makes each reply replace the shown items instead of appending.
                fragment.products.clear();
                 fragment.products.addAll(products);
                if (fragment.products != null && fragment.products.size() > 0) {
                    TutorCourseAdapter3 courseAdapter = new TutorCourseAdapter3(fragment.getActivity(), fragment.products);
                    fragment.recyclerView.setAdapter(courseAdapter);
                    fragment.emptyView.setVisibility(View.GONE);
                } else {
                    // Removing the adapter drops rows from an earlier load so only the empty view
                    // remains.
                    fragment.recyclerView.setAdapter(null);
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Failures hide the progress bar.
     */
    @Override
    public void onFailure(Call<TutorCourseModel> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
