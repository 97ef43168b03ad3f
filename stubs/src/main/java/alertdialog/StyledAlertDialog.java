// Stand-in for the CFAlertDialog library (com.crowdfire.cfalertdialog, not served by Maven
// Central) under the name the app uses: a dialog with a title, a message and coloured action
// buttons, configured through Builder's fields. Only the members the app calls are here.
package alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StyledAlertDialog extends Dialog {

    public Builder builder;

    public StyledAlertDialog(Context context) {
        super(context);
    }

    public StyledAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The stub builds title, message and buttons as plain views in a vertical list, without the
     * library's own dialog layouts and animations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(builder.title);
        titleView.setTextSize(18);
        layout.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(builder.message);
        layout.addView(messageView);
        for (int i = 0; i < builder.buttons.size(); i++) {
            final ActionButton action = builder.buttons.get(i);
            final int which = i;
            Button button = new Button(context);
            button.setText(action.text);
            button.setTextColor(action.textColor);
            button.setBackgroundColor(action.backgroundColor);
            button.setOnClickListener(v -> {
                if (action.listener != null) {
                    action.listener.onClick(StyledAlertDialog.this, which);
                }
            });
            layout.addView(button);
        }
        setCancelable(builder.cancelable);
        setContentView(layout);
    }

    public static class Builder {
        public Context context;
        public int style;
        public int themeResId;
        public String title;
        public String message;
        public boolean cancelable = true;
        public List<ActionButton> buttons = new ArrayList<>();
    }

    public static class ActionButton {
        public final Context context;
        public final String text;
        public final int textColor;
        public final int backgroundColor;
        public final int style;
        public final DialogInterface.OnClickListener listener;

        public ActionButton(Context context, String text, int textColor, int backgroundColor, int style,
                            DialogInterface.OnClickListener listener) {
            this.context = context;
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.style = style;
            this.listener = listener;
        }
    }
}
