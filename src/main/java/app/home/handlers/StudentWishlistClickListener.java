/*
 * Sends the user to the wishlist when the main activity holds a student id and to the login screen
 * otherwise.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.activities.learning.Student.StudentLogin;
import com.zalririx.vcec.activities.learning.Student.StudentWishlist;

public final class StudentWishlistClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StudentWishlistClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The check is for null alone, so any non-null id, whatever its content, opens the
        // wishlist.
        if (this.activity.optionalStudentId != null) {
            this.activity.startActivity(new Intent(this.activity, StudentWishlist.class));
        } else {
            this.activity.startActivity(new Intent(this.activity, StudentLogin.class));
        }
    }
}
