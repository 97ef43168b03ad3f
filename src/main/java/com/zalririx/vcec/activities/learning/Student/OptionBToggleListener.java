/*
 * Keeps option B exclusive among the four option radios on the shared exam screen. When B becomes
 * checked it unchecks A, C and D; unchecking B changes nothing.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.widget.CompoundButton;

public final class OptionBToggleListener  implements CompoundButton.OnCheckedChangeListener {

    private final ExamQuestionCallback callback;
    public OptionBToggleListener(ExamQuestionCallback c){this.callback=c;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other radios fires their listeners with isChecked false, and those return
        // at once, so the calls do not loop.
        if (isChecked) {
            this.callback.test.optionARadio.setChecked(false);
            this.callback.test.optionCRadio.setChecked(false);
            this.callback.test.optionDRadio.setChecked(false);
        }
    }
}
