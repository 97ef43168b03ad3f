/*
 * Click handler on the registration screen that opens the app's policy viewer. It passes a display
 * title under the "name" extra and the page address under the "url" extra.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.learning.Tutor.TutorRegistration;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final TutorRegistration registration;

    public PrivacyPolicyClickListener(final TutorRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(registration, AppPolicy.class);
        intent.putExtra("name", "Privacy Policy");
        intent.putExtra("url", "https://company.example/apps/learning/privacy");
        registration.startActivity(intent);
    }
}
