/*
 * View click handler whose onClick ignores every tap.
 */
package app.tutor2;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener() {}
    @Override public void onClick(View view) {}
}
