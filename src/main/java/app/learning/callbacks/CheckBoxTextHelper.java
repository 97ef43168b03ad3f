/*
 * Appends a check box's label and then the delimiter to the caller's StringBuilder, and returns
 * the builder's whole text. The builder is changed in place, so two calls give "A,B,". The second
 * helper only throws.
 */
package app.learning.callbacks;

import android.widget.CheckBox;

public class CheckBoxTextHelper {
    public static String appendCheckBoxText(CheckBox checkBox, StringBuilder sb, String delimiter) {
        return sb.append(checkBox.getText().toString()).append(delimiter).toString();
    };

    // Always throws a NullPointerException.
    public static void unreachable(int first, int second, Class type) {
        throw null;
    }
}
