package accountsetup;

import android.graphics.Color;
import android.view.View;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.auth.Signup;

public final class SignupBusinessClickListener implements View.OnClickListener {
    public final Signup signup;

    /**
     * Choosing a role enables submit, highlights the business card and sets selectedRole to "List
     * Business". This screen touches no checkboxes.
     */
    @Override
    public final void onClick(View view) {
        this.signup.submitButton.setEnabled(true);
        this.signup.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.signup.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.signup.businessCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        this.signup.selectedRole = "List Business";
    }

    public SignupBusinessClickListener(Signup signup) {
        this.signup = signup;
    }
}
