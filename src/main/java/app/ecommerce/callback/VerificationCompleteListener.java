package app.ecommerce.callback;

import android.content.Intent;

import com.zalririx.vcec.activities.ecommerce.EcommerceCart;
import com.zalririx.vcec.activities.ecommerce.VerificationActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Moves to the cart once the sign-in task completes. Nothing happens when it did not succeed.
 */
public final class VerificationCompleteListener implements OnCompleteListener<AuthResult> {
    public final VerificationActivity activity;

    public VerificationCompleteListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Open the cart as the root of a fresh task
            Intent intent = new Intent(activity, EcommerceCart.class);
            // CLEAR_TASK works only together with NEW_TASK. Combined, they remove the earlier
            // screens, so back does not return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
