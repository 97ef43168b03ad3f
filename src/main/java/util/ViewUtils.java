package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Small view helpers that the adapters and screens share.
 */
public class ViewUtils {

    /** Inflates a layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Shows text on the view and starts a builder with the given prefix. */
    public static StringBuilder setTextAndStartBuilder(TextView view, String text, String prefix) {
        view.setText(text);
        return new StringBuilder(prefix);
    }

    /** Joins a prefix and a number, e.g. an id made from a code and a random value. */
    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
