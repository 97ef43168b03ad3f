/*
 * Click handler for the contact-us screen that opens the TutorFaq screen with a plain intent
 * carrying no extras; the clicked view itself is not used.
 */
package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorContactUs;
import com.zalririx.vcec.activities.learning.Tutor.TutorFaq;

public final class OpenFaqClickListener implements View.OnClickListener {
    public final TutorContactUs owner;

    public OpenFaqClickListener(TutorContactUs tutorContactUs) {
        this.owner = tutorContactUs;
    }

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner, TutorFaq.class));
    }
}
