package app.client.main.activities.affiliates.lister;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAccount;
import com.zalririx.vcec.activities.affilliates.Lister.ListerLogin;
import com.zalririx.vcec.model.Learning.Student.StudentSocialAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the Google or Facebook lister login: stores the lister session in "listerLogin" and
 * opens the lister account.
 */
public final class SocialLoginCallback implements Callback<StudentSocialAuth> {
    public final ListerLogin login;

    public SocialLoginCallback(ListerLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<StudentSocialAuth> call, Response<StudentSocialAuth> response) {
        if (response.isSuccessful()) {
            login.progressBar.setVisibility(View.GONE);
            if (response.body().getSuccess().equalsIgnoreCase("1") &&
                    response.body().getFlag().equalsIgnoreCase("1")) {
                StudentSocialAuth.Data data = response.body().getData().get(0);
                Snackbar.make(login.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();

                SharedPreferences.Editor editor = login.getSharedPreferences("listerLogin", 0).edit();
                editor.putString("id", data.getId());
                editor.putString("name", data.getName());
                editor.putString("email", data.getEmail());
                editor.putString("contact", data.getContact());
                editor.putString("referall_code", data.getReferallcode());
                editor.putBoolean("isUserLogin", true);
                editor.commit();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        login.startActivity(new Intent(login, ListerAccount.class));
                        login.finish();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onFailure(Call<StudentSocialAuth> call, Throwable t) {

    }
}
