package util;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.PopupMenu;

/**
 * Popup menu helpers.
 */
public final class PopupMenuHelper {

    private PopupMenuHelper() {
    }

    /** Shows the menu items' icons; PopupMenu.setForceShowIcon exists from API 29 on. */
    @TargetApi(Build.VERSION_CODES.Q)
    public static void forceShowIcon(PopupMenu popupMenu) {
        popupMenu.setForceShowIcon(true);
    }
}
