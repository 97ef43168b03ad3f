/*
 * Retrofit callback for the lister's social login reply. When the HTTP reply succeeds and both its
 * success and flag fields are "1" (case ignored), the first data item goes to LoginCallback.signIn
 * together with the ListerLogin screen. The progress bar is hidden on every outcome. Any other
 * reply does nothing more, and a failed call shows a retry toast.
 */
package app.client.main.activities.affiliates.lister;

import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.affilliates.Lister.ListerLogin;
import com.zalririx.vcec.model.Learning.Student.StudentSocialAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the Google or Facebook lister login: signs the lister in as LoginCallback does.
 */
public final class SocialLoginCallback implements Callback<StudentSocialAuth> {
    public final ListerLogin login;

    public SocialLoginCallback(ListerLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<StudentSocialAuth> call, Response<StudentSocialAuth> response) {
        login.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A reply with success "1" but another flag value signs nobody in.
            if (response.body().getSuccess().equalsIgnoreCase("1") &&
                    response.body().getFlag().equalsIgnoreCase("1")) {
                LoginCallback.signIn(login, response.body().getData().get(0));
            }
        }
    }

    @Override
    public void onFailure(Call<StudentSocialAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Toast.makeText(login.progressBar.getContext(), "Network error, please try again", Toast.LENGTH_SHORT).show();
    }
}
