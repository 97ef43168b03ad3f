/*
 * Fills the tutor panel of CourseDetail from the tutor profile reply. On an HTTP success the
 * shared profileItems list is refilled. Its first entry supplies the tutor id, name and company
 * name stored on courseDetail, plus the expertise, about text and picture used by the views. The
 * byline shows the company when one is given, otherwise the tutor's name, and empty text fields
 * hide their views. Both the profile card and the name open TutorProfileSection with the stored
 * id.
 */
package app.learning.callbacks;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.CourseDetail;
import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorProfileCallback2 implements Callback<TutorProfileModel> {

    public final CourseDetail courseDetail;

    public TutorProfileCallback2(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    @Override
    public final void onFailure(Call<TutorProfileModel> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        // Only the HTTP status is checked; the body's success flag is not read.
        if (response.isSuccessful()) {
            List<TutorProfileModelData> dataList = (response.body()).getData();
            courseDetail.profileItems.clear();
            courseDetail.profileItems.addAll(dataList);
            if (courseDetail.profileItems != null && courseDetail.profileItems.size() > 0) {
                // Kept on courseDetail rather than locally, because the two click listeners below
                // read it when tapped.
                courseDetail.viewCountCourseId = (courseDetail.profileItems.get(0)).getId();
                courseDetail.tutorName = (courseDetail.profileItems.get(0)).getName();
                (courseDetail.profileItems.get(0)).getEmail();
                (courseDetail.profileItems.get(0)).getEmail();
                courseDetail.companyName = (courseDetail.profileItems.get(0)).getCompany_name();
                String expertIn = (courseDetail.profileItems.get(0)).getExpert_in();
                String aboutSelf = (courseDetail.profileItems.get(0)).getAbout_self();
                String profile = (courseDetail.profileItems.get(0)).getProfile();
                String tag = (courseDetail.profileItems.get(0)).getTag();
                courseDetail.tutorNameText.setText(courseDetail.tutorName);
                // Called once the first profile's id and name are stored on courseDetail and the
                // name is on screen.
                courseDetail.registerCourseView();
                // An empty company name makes the byline "By <tutor name>"; otherwise it reads "By
                // <company>".
                if (courseDetail.companyName.equalsIgnoreCase("")) {
                    courseDetail.tutorNameText.setText(courseDetail.tutorName);
                    courseDetail.courseByText.setText("By " + courseDetail.tutorName);
                } else {
                    courseDetail.courseByText.setText("By " + courseDetail.companyName);
                }
                tag.equals("");
                // An empty path or the literal text "null" falls back to the bundled ic_profile
                // drawable, and anything else goes to Glide as the load source. The application
                // context ties the load to the app rather than to this activity.
                if (profile.equals("") || profile.equals("null")) {
                    Glide.with(courseDetail.getApplicationContext()).load(Integer.valueOf(R.drawable.ic_profile)).into(courseDetail.profileImage);
                } else {
                    Glide.with(courseDetail.getApplicationContext()).load(profile).into(courseDetail.profileImage);
                }
                // A view hidden here is not made visible again by a later reply; that reply only
                // sets its text.
                if (expertIn.equals("")) {
                    courseDetail.expertInText.setVisibility(View.GONE);
                } else {
                    courseDetail.expertInText.setText(expertIn);
                }
                if (aboutSelf.equals("")) {
                    courseDetail.aboutTutorText.setVisibility(View.GONE);
                } else {
                    courseDetail.aboutTutorText.setText(aboutSelf);
                }
                // courseDetail.activity is both the Intent context and the starter. tutor_id is
                // read from the field at tap time, not at binding time.
                courseDetail.profileCard.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View v) {
                        Intent intent = new Intent(courseDetail.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", courseDetail.viewCountCourseId);
                        courseDetail.activity.startActivity(intent);
                    }
                });
                // Same destination and extra as the card, so tapping either the card or the name
                // opens the tutor's profile.
                courseDetail.tutorNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Intent intent = new Intent(courseDetail.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", courseDetail.viewCountCourseId);
                        courseDetail.activity.startActivity(intent);
                    }
                });
            }
        }
    }

}
