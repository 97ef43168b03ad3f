/*
 * Reports the result of a listing edit on the PelmeRiaEdit screen, hiding the progress bar in
 * every path. A Snackbar on rootLayout confirms success only when both the success and data fields
 * equal "1", ignoring case. An HTTP error or a network failure shows the failure message instead.
 */
package app.tutor2;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaEdit;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditProductModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductEditCallback implements Callback<TutorEditProductModel> {
    public final PelmeRiaEdit owner;

    public ProductEditCallback(PelmeRiaEdit pelmeRiaEdit) {
        this.owner = pelmeRiaEdit;
    }

    @Override
    public final void onResponse(Call<TutorEditProductModel> call, Response<TutorEditProductModel> response) {
        if (response.isSuccessful()) {
            owner.progressBar.setVisibility(View.GONE);
            // A successful HTTP reply whose two fields are not both "1" hides the progress bar but
            // shows no message at all.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                if (response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(owner.rootLayout, "Your listing successfully edited", Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            this.owner.progressBar.setVisibility(View.GONE);
            Snackbar.make(this.owner.rootLayout, "Could not edit your listing", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onFailure(Call<TutorEditProductModel> call, Throwable t) {
        this.owner.progressBar.setVisibility(View.GONE);
        Snackbar.make(this.owner.rootLayout, "Could not edit your listing", Snackbar.LENGTH_LONG).show();
    }
}
