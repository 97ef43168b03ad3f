/*
 * Keeps option D exclusive among the four option radios on the shared exam screen. When D becomes
 * checked it unchecks A, B and C; unchecking D changes nothing.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.widget.CompoundButton;

public final class OptionDToggleListener  implements CompoundButton.OnCheckedChangeListener {
    private final ExamQuestionCallback callback;
     public OptionDToggleListener(ExamQuestionCallback c){this.callback=c;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other radios fires their listeners with isChecked false, and those return
        // at once, so the calls do not loop.
        if (isChecked) {
            this.callback.test.optionARadio.setChecked(false);
            this.callback.test.optionBRadio.setChecked(false);
            this.callback.test.optionCRadio.setChecked(false);
        }
    }
}
