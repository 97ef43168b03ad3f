/*
 * Opens AppPolicy with the string extras 'name' and 'url', a page title and the address of the
 * policy page, leaving MainActivity on the back stack.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.AppPolicy;
import com.zalririx.vcec.activities.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AppPolicy.class);
        intent.putExtra("name", "Privacy Policy");
        intent.putExtra("url", "https://portal.example/public/privacy");
        activity.startActivity(intent);

    }
}
