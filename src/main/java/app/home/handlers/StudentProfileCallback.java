/*
 * Greets the student on the main activity using the first profile in a profile reply. Unlike the
 * other reply handlers here, it checks only HTTP success and not a success field.
 */
package app.home.handlers;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.Student.StudentProfile;
import com.zalririx.vcec.model.Learning.Student.StudentProfileData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StudentProfileCallback implements Callback<StudentProfile> {
    public final MainActivity activity;

    public StudentProfileCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<StudentProfile> call, Response<StudentProfile> response) {
        if (response.isSuccessful()) {
            List<StudentProfileData> itemList = response.body().getData();
            // The shared profile list is replaced, not appended to, so index 0 always comes from
            // this reply.
            this.activity.studentProfiles.clear();
            this.activity.studentProfiles.addAll(itemList);
            ArrayList<StudentProfileData> profiles = this.activity.studentProfiles;
            if (profiles != null && profiles.size() > 0) {
                String studentName = profiles.get(0).getUsername();
                String studentProfilePicUrl = profiles.get(0).getProfile();
                // The greeting prefixes the name, so a username of "user1" shows "Hi user1"; the
                // image view is given the bundled profile drawable.
                this.activity.studentUsername.setText("Hi " + studentName);
                Glide.with(this.activity.activity).load(R.drawable.ic_profile).into(this.activity.studentProfileImage);
            }
        }
    }

    @Override
    public final void onFailure(Call<StudentProfile> call, Throwable t) {
    }
}
