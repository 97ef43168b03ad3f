/*
 * Click listener that TutorProfileSection attaches to its share icon.
 */
package com.zalririx.vcec.activities.learning;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {

    public ShareClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
