/*
 * Handles the reply to the sign-up request sent from the account setup screen. When the HTTP call
 * succeeds and the body's success is "1", it copies the screen's name, role, contact, email and
 * verification method, plus the returned account id and referral code, into prefs. It then sets
 * the studentLogin flag and opens MainActivity after 500 ms. The data field decides between
 * logging two completion events and showing an already-associated toast. Every other outcome,
 * including a network failure, hides the progress bar and shows the submit button again so the
 * user can retry.
 */
package accountsetup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.auth.AccountSetup;
import com.zalririx.vcec.model.authmodel.AccountSetupModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountSetupCallback implements Callback<AccountSetupModel> {
    public final AccountSetup activity;
    /**
     * The code sent with this request, saved as "referall_code" so the stored value matches what
     * the server received.
     */
    public final String referralCode;

    @Override
    public final void onFailure(Call<AccountSetupModel> call, Throwable throwable) {
        // Let the user retry after a network failure
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResponse(Call<AccountSetupModel> call, Response<AccountSetupModel> response) {
        // A non-2xx status skips to the end, where the form is restored.
        if (response.isSuccessful()) {
            this.activity.progressBar.setVisibility(View.GONE);
            // Compared case-insensitively; any value other than "1" falls through to restoring the
            // form, with nothing saved.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                this.activity.progressBar.setVisibility(View.GONE);
                SharedPreferences.Editor editor;
                // Data "1" is the only path that logs the completion events; any other value takes
                // the already-associated path, which saves the same prefs.
                if (response.body().getData().equalsIgnoreCase("1")) {
                    editor = this.activity.prefs.edit();
                    editor.putString("name", this.activity.nameInput.getText().toString());
                    editor.putString("type", this.activity.selectedRole);
                    editor.putString("contact", this.activity.contactValue);
                    editor.putString("email", this.activity.email);
                    editor.putString("verification_through", this.activity.verificationThrough);
                    editor.putString("verification", "Verified");
                    // The returned account id goes under both teacherID and studentID, whatever
                    // role was chosen.
                    editor.putString("teacherID", response.body().getAccount_id());
                    editor.putString("studentID", response.body().getAccount_id());
                    editor.putString("referall_code", this.referralCode);
                    // commit() writes synchronously, so the values are stored before the delayed
                    // launch of MainActivity.
                    editor.commit();
                    // The account is a student account (studentID above); the student screens read
                    // the login flag from the "studentLogin" file.
                    this.activity.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit().putBoolean("isUserLogin", true).commit();
                    Bundle bundle = new Bundle();
                    bundle.putString("fb_registration_method", "Registration Complete");
                    // Each logger gets the same event name with a different bundle key.
                    this.activity.eventLogger.logEvent("registraion_complete_student", bundle);
                    bundle = new Bundle();
                    bundle.putString("fs_registration_method", "Registration Method");
                    this.activity.analytics.logEvent("registraion_complete_student", bundle);
                    // Handler() binds to the calling thread's Looper; Retrofit on Android calls
                    // back on the main thread, so the launch runs there 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(AccountSetupCallback.this.activity, MainActivity.class);
                            AccountSetupCallback.this.activity.startActivity(intent);
                            // Finishing the setup screen keeps Back in MainActivity from returning
                            // to it.
                            AccountSetupCallback.this.activity.finish();
                        }
                    }, 500);
                    return;
                }
                Toast.makeText(this.activity, "Your account is already associated with Digital Class", Toast.LENGTH_SHORT).show();
                editor = this.activity.prefs.edit();
                editor.putString("name", this.activity.nameInput.getText().toString());
                editor.putString("type", this.activity.selectedRole);
                editor.putString("contact", this.activity.contactValue);
                editor.putString("email", this.activity.email);
                editor.putString("verification_through", this.activity.verificationThrough);
                editor.putString("verification", "Verified");
                editor.putString("teacherID", response.body().getAccount_id());
                editor.putString("studentID", response.body().getAccount_id());
                editor.putString("referall_code", this.referralCode);
                editor.commit();
                // The login flag is set here too, so both success paths reach MainActivity logged
                // in.
                this.activity.getSharedPreferences("studentLogin", Context.MODE_PRIVATE).edit().putBoolean("isUserLogin", true).commit();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(AccountSetupCallback.this.activity, MainActivity.class);
                        AccountSetupCallback.this.activity.startActivity(intent);
                        AccountSetupCallback.this.activity.finish();
                    }
                }, 500);
                return;
            }
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.submitButton.setVisibility(View.VISIBLE);
            return;
        }
        // Non-2xx status: restored the same way as a network failure.
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.submitButton.setVisibility(View.VISIBLE);
    }

    public AccountSetupCallback(AccountSetup accountSetup, String refCode) {
        this.activity = accountSetup;
        this.referralCode = refCode;
    }
}
