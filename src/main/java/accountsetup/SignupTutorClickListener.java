/*
 * Handles a click on the tutor card of the Signup screen. It enables submit, turns the student and
 * business cards white, highlights the tutor card and records "Tutor" as selectedRole, matching
 * the student and business signup listeners.
 */
package accountsetup;

import android.graphics.Color;
import android.view.View;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.auth.Signup;

public final class SignupTutorClickListener implements View.OnClickListener {
    public final Signup signup;

    @Override
    public final void onClick(View view) {
        this.signup.submitButton.setEnabled(true);

        this.signup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.signup.businessCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.signup.teacherCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        this.signup.selectedRole = "Tutor";
    }

    public SignupTutorClickListener(Signup signup) {
        this.signup = signup;
    }
}
