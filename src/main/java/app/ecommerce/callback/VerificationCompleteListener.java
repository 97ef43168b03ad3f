package app.ecommerce.callback;

import android.content.Intent;

import com.zalririx.vcec.activities.ecommerce.EcommerceCart;
import com.zalririx.vcec.activities.ecommerce.VerificationActivity;

import l6.Task;

/**
 * Moves to the cart once the given task completes. Nothing happens when the check below fails.
 */
public final class VerificationCompleteListener implements l6.d<Object> {
    public final VerificationActivity activity;

    public VerificationCompleteListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.p()) {
            // Open the cart as the root of a fresh task
            Intent intent = new Intent(activity, EcommerceCart.class);
            // CLEAR_TASK works only together with NEW_TASK. Combined, they remove the earlier
            // screens, so back does not return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
