/*
 * Handles the server reply to the course-listing upload that CourseSubmitClickListener sends. A
 * reply counts as saved only when the success field and the data field both equal "1", with case
 * ignored. In that case a confirmation snackbar appears, and after 750 ms the list screen opens
 * and the add screen finishes. A transport failure hides the progress bar and shows a retry
 * message.
 */
package app.tutor2;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddProductModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseAddCallback implements Callback<TutorAddProductModel> {
    public final PelmeRiaAdd productAdd;

    public CourseAddCallback(PelmeRiaAdd productAdd) {
        this.productAdd = productAdd;
    }

    @Override
    public final void onResponse(Call<TutorAddProductModel> call, Response<TutorAddProductModel> response) {
        if (response.isSuccessful()) {
            // The progress bar is hidden for every successful HTTP reply. When either flag below
            // is not "1", nothing else happens and no message is shown.
            productAdd.progressBar.setVisibility(View.GONE);
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                Snackbar.make(productAdd.layout, "Your course listing saved successfully", Snackbar.LENGTH_LONG).show();

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // This runs 750 ms after the snackbar is shown. FLAG_ACTIVITY_CLEAR_TOP
                        // brings an existing list screen in the task to the front and removes any
                        // screens above it.
                        Intent intent = new Intent(productAdd, PelmeRiaList.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        productAdd.startActivity(intent);
                        productAdd.finish();
                    }
                }, 750L);
            }
        }

    }

    @Override
    public final void onFailure(Call<TutorAddProductModel> call, Throwable t) {
        productAdd.progressBar.setVisibility(View.GONE);
        Snackbar.make(productAdd.layout, "Could not save your course listing. Please try again.", Snackbar.LENGTH_LONG).show();
    }
}
