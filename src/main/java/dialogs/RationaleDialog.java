package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog that explains why permissions are needed. The positive button goes on with the request
 * (or to the settings screen), the negative one gives up.
 */
public abstract class RationaleDialog extends Dialog {

    public RationaleDialog(Context context) {
        super(context);
    }

    public abstract View getPositiveButton();

    public abstract View getNegativeButton();
}
