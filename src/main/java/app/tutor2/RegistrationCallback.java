/*
 * Handles the reply to a tutor registration request. A successful HTTP reply hides the progress
 * bar. When the success field is "1", data "0" means the email or password is already taken. Data
 * "1" shows a success message and, after one second, opens the login screen, closes registration
 * and logs a registration event to both the app-events logger and analytics. A network failure
 * hides the progress bar and shows a retry message.
 */
package app.tutor2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.Tutor.TutorLogin;
import com.zalririx.vcec.activities.learning.Tutor.TutorRegistration;
import com.zalririx.vcec.model.Learning.Tutor.TutorRegister;

import com.facebook.appevents.AppEventsLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegistrationCallback implements Callback<TutorRegister> {

    public final TutorRegistration registration;

    public RegistrationCallback(final TutorRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onResponse(final Call<TutorRegister> call, final Response<TutorRegister> response) {
        if (response.isSuccessful()) {
            registration.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                registration.progressBar.setVisibility(View.GONE);
                if (response.body().getData().equalsIgnoreCase("0")) {
                    Snackbar.make(registration.rootLayout, "This email or password already associated with another account", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equalsIgnoreCase("1")) {
                    Snackbar.make(registration.rootLayout, "Register successfully done login now", Snackbar.LENGTH_LONG).show();
                    // The one-second delay lets the success snackbar appear before the screen is
                    // finished and replaced by login. Handler() binds to the looper of the thread
                    // Retrofit delivers this callback on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(registration, TutorLogin.class);
                            registration.startActivity(intent);
                            registration.finish();
                            // Both analytics calls use the event name tutor_registration, each
                            // with its own registration-method parameter.
                            AppEventsLogger logger = AppEventsLogger.newLogger(registration);
                            Bundle eventParams = new Bundle();
                            eventParams.putString("fb_registration_method", "Tutor Registration");
                            logger.logEvent("tutor_registration", eventParams);
                            Bundle firebaseParams = new Bundle();
                            firebaseParams.putString("fs_registration_method", "Registration Method");
                            registration.firebaseAnalytics.logEvent("tutor_registration", firebaseParams);
                        }
                    }, 1000);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<TutorRegister> call, Throwable t) {
        registration.progressBar.setVisibility(View.GONE);
        Snackbar.make(registration.rootLayout, "Registration failed, please try again", Snackbar.LENGTH_LONG).show();
    }
}
