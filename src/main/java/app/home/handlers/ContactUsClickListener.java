/*
 * Starts the contact screen from the main activity on each tap of the view it is attached to, with
 * the activity given at construction as context and starter.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ContactUs;
import com.zalririx.vcec.activities.MainActivity;

public final class ContactUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ContactUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, ContactUs.class));
    }
}
