/*
 * Keeps option C exclusive among the four option radios on the shared exam screen. When C becomes
 * checked it unchecks A, B and D; unchecking C changes nothing.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.widget.CompoundButton;

public final class OptionCToggleListener implements CompoundButton.OnCheckedChangeListener {
     private final ExamQuestionCallback callback;
     public OptionCToggleListener(ExamQuestionCallback c){this.callback=c;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other radios fires their listeners with isChecked false, and those return
        // at once, so the calls do not loop.
        if (isChecked) {
            this.callback.test.optionARadio.setChecked(false);
            this.callback.test.optionBRadio.setChecked(false);
            this.callback.test.optionDRadio.setChecked(false);
        }
    }
}
