package app.ui;

/**
 * Called when a guide tooltip (guide.GuideDialogBuilder) is closed.
 */
public interface DismissListener {

    void onDismiss();
}
