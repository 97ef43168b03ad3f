/*
 * Turns one language checkbox toggle into a filter request on the hosting screen. The adapter's
 * context is cast to AvailableCourses on every call, so that must be the host.
 */
package adapters;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalririx.vcec.activities.learning.AvailableCourses;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final LanguageAdapter.LanguageViewHolder holder;
    private final LanguageAdapter adapter;

    LanguageCheckListener(final LanguageAdapter adapter, final LanguageAdapter.LanguageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Reads the checkbox's own state instead of the isChecked argument; the two agree when
        // called from LanguageAdapter. Checking a box adds one to the shared count and filters by
        // this language's text, with every other filter argument passed as an empty string.
        if (holder.checkBox.isChecked()) {
            LanguageAdapter.selectedCount += 1;
            ((AvailableCourses) adapter.context).filterCourses("", "", "", holder.checkBox.getText().toString(), "", "");
        } else {
            // Every uncheck takes one off the shared count. For example, with two boxes checked,
            // clearing one leaves 1 and refilters; clearing the other leaves 0 and resets.
            LanguageAdapter.selectedCount -= 1;
            // Clearing the last checked box resets the whole filter. Otherwise this language
            // is dropped from selectedLanguages and the ones left are filtered on.
            if (LanguageAdapter.selectedCount < 1)
                ((AvailableCourses) adapter.context).resetFilter();
            else {
                ((AvailableCourses) adapter.context).selectedLanguages.remove(holder.checkBox.getText().toString());
                ((AvailableCourses) adapter.context).filterCourses("", "", "", "", "", "");
            }
        }

    }
}
