package guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ui.DismissListener;

/**
 * Guide tooltip: a small popup anchored to a target view showing a title and a text. Closing it
 * calls dismissListener.onDismiss().
 */
public final class GuideDialogBuilder {

    private final Context context;
    private final View target;
    private String title;
    private String contentText;
    // 1 = below the target (above it when there is no room), 2 = centred on the target
    public int gravity;
    // 1 = a touch outside the tooltip closes it as well as a tap on it; otherwise only a tap on it
    public int dismissType;
    public DismissListener dismissListener;

    public GuideDialogBuilder(Context context, View target) {
        this.context = context;
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void show() {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        content.addView(titleView);
        if (contentText != null && !contentText.isEmpty()) {
            TextView textView = new TextView(context);
            textView.setText(contentText);
            textView.setTextColor(Color.DKGRAY);
            content.addView(textView);
        }
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, dismissType == 1);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(dismissType == 1);
        content.setOnClickListener(v -> popup.dismiss());
        popup.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        // The target may not be attached to a window yet (shown from onCreate), so wait for it.
        target.post(() -> {
            if (target.getWindowToken() == null) {
                return;
            }
            if (gravity == 2) {
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.showAsDropDown(target, (target.getWidth() - content.getMeasuredWidth()) / 2,
                        -(target.getHeight() + content.getMeasuredHeight()) / 2);
            } else {
                popup.showAsDropDown(target);
            }
        });
    }
}
