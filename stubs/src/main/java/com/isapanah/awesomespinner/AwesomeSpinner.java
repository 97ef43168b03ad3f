// Stand-in for the AwesomeSpinner library (com.isapanah:awesomespinner), which no registry here
// serves: only the members this app calls. A Spinner that counts as selected only once an item
// is chosen (by the user's pick or setSelection), whose item-click listener hears only those
// choices, and whose hint stands for "nothing chosen yet".
package com.isapanah.awesomespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class AwesomeSpinner extends Spinner {

    public interface onSpinnerItemClickListener<T> {
        void onItemSelected(int position, T itemAtPosition);
    }

    private boolean chosen;

    public AwesomeSpinner(Context context) {
        super(context);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpinnerHint(String hint) {
        setContentDescription(hint);
    }

    /** True once an item has been chosen. */
    @Override
    public boolean isSelected() {
        return chosen;
    }

    @Override
    public void setSelection(int position) {
        chosen = position >= 0;
        super.setSelection(position);
    }

    /** Chooses the item whose text is the given one, if the adapter has it. */
    public void setSelection(String item) {
        for (int i = 0; getAdapter() != null && i < getAdapter().getCount(); i++) {
            if (String.valueOf(getAdapter().getItem(i)).equals(item)) {
                setSelection(i);
                return;
            }
        }
    }

    public void setOnSpinnerItemClickListener(final onSpinnerItemClickListener<String> listener) {
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!chosen) {
                    return; // the spinner's own first selection when its items arrive
                }
                Object item = parent.getItemAtPosition(position);
                listener.onItemSelected(position, item == null ? null : item.toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
