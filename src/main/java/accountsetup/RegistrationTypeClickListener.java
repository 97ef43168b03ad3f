/*
 * Starts the registration activity that matches the role selected on the Signup screen. The
 * business-listing role instead opens a preview screen and gives it a fixed signup page address.
 */
package accountsetup;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliatePreview;
import com.zalririx.vcec.activities.auth.Signup;
import com.zalririx.vcec.activities.learning.Student.StudentRegistration;
import com.zalririx.vcec.activities.learning.Tutor.TutorRegistration;

public final class RegistrationTypeClickListener implements View.OnClickListener {
    public final Signup signup;

    public RegistrationTypeClickListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;

        // selectedRole must be non-null and match exactly, case included; any other value starts
        // nothing.
        if (signup.selectedRole.equals("Tutor")) {
            intent = new Intent(signup, TutorRegistration.class);
        } else if (signup.selectedRole.equals("Student")) {
            intent = new Intent(signup, StudentRegistration.class);
        } else if (signup.selectedRole.equals("List Business")) {
            intent = new Intent(signup, AffilliatePreview.class);
            String url = "https://portal.example/business-listing/signup?utm_source=app";
            // Only this branch adds an extra, under the key "url"; the tutor and student screens
            // are started with a bare intent.
            intent.putExtra("url", url);
        } else {
            return;
        }
        // Signup is not finished here, unlike on the skip path, so pressing back from the started
        // screen returns to role selection.
        signup.startActivity(intent);
    }
}
