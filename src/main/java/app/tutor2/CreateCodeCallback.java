/*
 * Handles the server reply to a promo-code creation request on the create-code screen. Every reply
 * or failure hides the progress bar, and a failure also shows a retry snackbar. A successful reply
 * whose data is the string "1" hides the send button and shows a confirmation snackbar. It also
 * reveals the message and code views and puts the code passed to the constructor into the code
 * view. Any other reply leaves the screen as it was.
 */
package app.tutor2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateCode;
import com.zalririx.vcec.model.Learning.Tutor.TutorCreateCodeModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateCodeCallback implements Callback<TutorCreateCodeModel> {

    public final TutorCreateCode activity;
    /**
     * The code shown on success comes from the caller, not from the server reply.
     */
    public final String promoCode;

    public CreateCodeCallback(final TutorCreateCode activity, final String promoCode) {
        this.activity = activity;
        this.promoCode = promoCode;
    }

    @Override
    public void onResponse(final Call<TutorCreateCodeModel> call, final Response<TutorCreateCodeModel> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getData().equals("1")) {
                activity.sendButton.setVisibility(View.GONE);
                Snackbar.make(activity.rootLayout, "Congratulations your promo code has successfully created. it is under review please wait for activation", Snackbar.LENGTH_LONG).show();
                activity.messageText.setVisibility(View.VISIBLE);
                activity.codeText.setVisibility(View.VISIBLE);
                activity.codeText.setText(promoCode);
            }
        }
    }

    @Override
    public void onFailure(Call<TutorCreateCodeModel> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Snackbar.make(activity.rootLayout, "Could not create promo code. Please check your connection and try again", Snackbar.LENGTH_LONG).show();
    }
}
