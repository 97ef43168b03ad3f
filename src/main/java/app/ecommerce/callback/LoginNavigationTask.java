/*
 * Runnable that opens the verification screen from the login screen and passes activity.number
 * under the "contact" extra. The login screen is not finished here, so it stays on the back stack.
 */
package app.ecommerce.callback;

import android.content.Intent;

import com.zalririx.vcec.activities.ecommerce.LoginActivity;
import com.zalririx.vcec.activities.ecommerce.VerificationActivity;

public final class LoginNavigationTask implements Runnable {
    public final LoginActivity activity;

    public LoginNavigationTask(LoginActivity activity){this.activity = activity;}

    @Override
    public void run() {
        Intent intent = new Intent(activity, VerificationActivity.class);
        intent.putExtra("contact",activity.number);
        activity.startActivity(intent);
    }
}
