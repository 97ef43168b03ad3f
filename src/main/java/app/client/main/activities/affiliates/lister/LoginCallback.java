/*
 * Handles the reply to a lister email-and-password login for ListerLogin. A reply with success "1"
 * is read by its flag: "0" shows an error, and "1" passes the first data entry to signIn. signIn
 * saves the session and, half a second later, replaces the login screen with ListerAccount.
 * Because it is static and takes the screen as a parameter, the same steps run for any ListerLogin
 * and data entry passed in.
 */
package app.client.main.activities.affiliates.lister;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAccount;
import com.zalririx.vcec.activities.affilliates.Lister.ListerLogin;
import com.zalririx.vcec.model.Learning.Student.StudentAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the lister email and password login: reports rejected credentials, or stores the lister
 * session in "listerLogin" and opens the lister account.
 */
public final class LoginCallback implements Callback<StudentAuth> {
    public final ListerLogin login;

    public LoginCallback(ListerLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(Call<StudentAuth> call, Response<StudentAuth> response) {
        // Hidden first, so every outcome ends the spinner, including the ones that show nothing.
        login.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A non-2xx status, a success value other than "1", or a flag other than "0" or "1"
            // changes nothing else on screen.
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                // Flag "0" means the credentials were rejected.
                if (response.body().getFlag().equalsIgnoreCase("0")) {
                    Snackbar.make(login.rootLayout, "Invalid email or password", Snackbar.LENGTH_LONG).show();
                } else if (response.body().getFlag().equalsIgnoreCase("1")) {
                    // Only the first data entry is used, so a flag "1" reply must hold at least
                    // one.
                    signIn(login, response.body().getData().get(0));
                }
            }
        }
    }

    @Override
    public void onFailure(Call<StudentAuth> call, Throwable t) {
        login.progressBar.setVisibility(View.GONE);
        Snackbar.make(login.rootLayout, "Unable to connect, please try again", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Stores the lister session in "listerLogin" (the lister screens read these keys and check
     * isUserLogin) and opens the lister account.
     */
    static void signIn(final ListerLogin login, StudentAuth.Data data) {
        Snackbar.make(login.rootLayout, "Login Successfully Done", Snackbar.LENGTH_LONG).show();

        SharedPreferences.Editor editor = login.getSharedPreferences("listerLogin", Context.MODE_PRIVATE).edit();
        editor.putString("id", data.getId());
        editor.putString("name", data.getName());
        editor.putString("email", data.getEmail());
        editor.putString("contact", data.getContact());
        editor.putString("referall_code", data.getReferallcode());
        editor.putBoolean("isUserLogin", true);
        // commit writes synchronously, so the values are stored before ListerAccount starts and
        // reads them.
        editor.commit();

        // The Handler posts to the calling thread's looper. The 500 ms delay lets the snackbar
        // appear before finish closes the login screen and removes it from the back stack.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                login.startActivity(new Intent(login, ListerAccount.class));
                login.finish();
            }
        }, 500);
    }
}
