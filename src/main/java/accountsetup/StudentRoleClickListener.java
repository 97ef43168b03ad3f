package accountsetup;

import android.graphics.Color;
import android.view.View;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.auth.AccountSetup;

public final class StudentRoleClickListener implements View.OnClickListener {
    public final AccountSetup activity;

    /**
     * Makes Student the only checked role, highlights its card and turns the other two white.
     * selectedRole is saved as the "type" pref after setup succeeds.
     */
    @Override
    public final void onClick(View view) {
        this.activity.studentCheck.setChecked(true);
        this.activity.teacherCheck.setChecked(false);
        this.activity.businessCheck.setChecked(false);
        this.activity.cardBusiness.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.activity.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.activity.studentCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
        this.activity.selectedRole = "Student";
    }

    public StudentRoleClickListener(AccountSetup activity) {
        this.activity = activity;
    }
}
