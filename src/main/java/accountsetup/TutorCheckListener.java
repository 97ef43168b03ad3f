package accountsetup;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.auth.AccountSetup;

public final class TutorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountSetup activity;

    /**
     * Keeps the cards in step with the tutor checkbox. When checked, only the tutor card is
     * highlighted. When unchecked, all three go white. Other checkboxes and selectedRole are left
     * alone.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
            this.activity.cardBusiness.setBackgroundColor(Color.parseColor("#FFFFFF"));
            this.activity.teacherCard.setBackgroundResource(R.drawable.bg_roundrect_ripple_light_border);
            return;
        }
        this.activity.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.activity.cardBusiness.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.activity.teacherCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    public TutorCheckListener(AccountSetup activity) {
        this.activity = activity;
    }
}
