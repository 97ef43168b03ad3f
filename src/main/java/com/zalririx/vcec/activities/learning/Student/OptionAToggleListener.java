/*
 * Keeps option A exclusive among the four option radios on the shared exam screen. When A becomes
 * checked it unchecks B, C and D; unchecking A changes nothing.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.widget.CompoundButton;

public final class OptionAToggleListener  implements CompoundButton.OnCheckedChangeListener {
    private  final ExamQuestionCallback callback;

     public OptionAToggleListener(ExamQuestionCallback c){
        this.callback=c;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other radios fires their listeners with isChecked false, and those return
        // at once, so the calls do not loop.
        if (isChecked) {
            this.callback.test.optionBRadio.setChecked(false);
            this.callback.test.optionCRadio.setChecked(false);
            this.callback.test.optionDRadio.setChecked(false);
        }
    }
}
