package util;

import android.annotation.TargetApi;
import android.widget.PopupMenu;

/**
 * Popup menu helpers.
 */
public final class PopupMenuHelper {

    private PopupMenuHelper() {
    }

    /** Shows the menu items' icons; PopupMenu.setForceShowIcon exists from API 29 on. */
    @TargetApi(29)
    public static void forceShowIcon(PopupMenu popupMenu) {
        popupMenu.setForceShowIcon(true);
    }
}
