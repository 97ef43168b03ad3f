/*
 * Builds the rationale dialog's view in code: a padded vertical column with the message, one label
 * per permission and a row with Cancel and OK buttons. PermissionHost calls show() and only then
 * attaches listeners to the buttons it gets from getPositiveButton and getNegativeButton. The
 * buttons exist by then because Dialog.show() runs onCreate the first time.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Default rationale dialog: the message, the permissions it is about (one a line) and two
 * buttons.
 */
public final class DefaultRationaleDialog extends RationaleDialog {

    public final List<String> permissions;
    public final String message;
    /**
     * These are assigned only in onCreate, so they are null until the dialog has been shown once.
     */
    public Button positiveButton, negativeButton;

    public DefaultRationaleDialog(Context context, List<String> permissions, String message) {
        super(context);
        this.permissions = permissions;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Converts 16 dp to pixels, and the int cast drops any fraction. On a screen with density
        // 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        // A permission string without a dot gives lastIndexOf -1, so substring(0) shows the whole
        // string.
        for (String permission : permissions) {
            TextView permissionView = new TextView(context);
            // "android.permission.CALL_PHONE" is listed as "CALL_PHONE".
            permissionView.setText(permission.substring(permission.lastIndexOf('.') + 1));
            layout.addView(permissionView);
        }
        // The buttons sit in a horizontal row below the permission labels, with Cancel first and
        // OK second.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = new Button(context);
        negativeButton.setText("Cancel");
        buttons.addView(negativeButton);
        positiveButton = new Button(context);
        positiveButton.setText("OK");
        buttons.addView(positiveButton);
        layout.addView(buttons);
        setContentView(layout);
    }

    @Override
    public View getPositiveButton() {
        return positiveButton;
    }

    @Override
    public View getNegativeButton() {
        return negativeButton;
    }
}
