package accountsetup;

import android.graphics.Color;
import android.view.View;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.auth.Signup;

public final class SignupStudentClickListener implements View.OnClickListener {
    public final Signup signup;

    /**
     * Choosing a role enables submit, highlights the student card and sets selectedRole to
     * "Student". This screen touches no checkboxes.
     */
    @Override
    public final void onClick(View view) {
        this.signup.submitButton.setEnabled(true);
        this.signup.businessCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.signup.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.signup.studentCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        this.signup.selectedRole = "Student";
    }

    public SignupStudentClickListener(Signup signup) {
        this.signup = signup;
    }
}
