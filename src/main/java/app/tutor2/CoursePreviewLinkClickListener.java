/*
 * Handles a tap on a course preview's link. With an empty productLink it only shows a snackbar on
 * the preview's root layout; otherwise it opens RedirectionActivity from the preview.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.activities.learning.RedirectionActivity;
import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;

public final class CoursePreviewLinkClickListener implements View.OnClickListener {
    public final CoursePreview preview;
    public CoursePreviewLinkClickListener(CoursePreview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        if (preview.productLink.equals("")) {
            Snackbar.make(preview.rootLayout, "Your link attached properly or empty", Snackbar.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(preview, RedirectionActivity.class);
            // The link travels under "link" and pendingValue under "company_name".
            intent.putExtra("link", preview.productLink);
            intent.putExtra("company_name", preview.pendingValue);
            preview.startActivity(intent);
        }
    }
}
