package util;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for forms and lists: appends a field's text to a report, and gives a list its layout.
 */
public class FormFieldAppender {

    /** Appends the field's text and a separator. */
    public static void appendField(EditText field, StringBuilder builder, String separator) {
        builder.append(field.getText().toString().trim());
        builder.append(separator);
    }

    /** Lays the list out in one row or column (LinearLayoutManager.HORIZONTAL or VERTICAL). */
    public static void setupRecyclerView(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
