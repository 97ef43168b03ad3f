package app.tutor2;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.CoursePreview;
import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the tutor section of the course preview from the first profile entry. It also makes the
 * card, the image and the name open that tutor's profile.
 */
public final class TutorProfileCallback2 implements Callback<TutorProfileModel> {
    public final CoursePreview owner;

    public TutorProfileCallback2(CoursePreview coursePreview) {
        this.owner = coursePreview;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        // No success flag is checked here; any HTTP success is used.
        if (response.isSuccessful()) {
            List<TutorProfileModelData> data = response.body().getData();
            CoursePreview coursePreview = this.owner;
            // Profile rows are kept in coveringItems. Clearing first leaves only this response's
            // entries.
            coursePreview.coveringItems.clear();
            coursePreview.coveringItems.addAll(data);
            if (coursePreview.coveringItems != null && coursePreview.coveringItems.size() > 0) {
                // id is final so that the three click listeners below can capture it. All three
                // send this same tutor id.
                final String id = coursePreview.coveringItems.get(0).getId();
                coursePreview.pendingText = coursePreview.coveringItems.get(0).getName();
                coursePreview.coveringItems.get(0).getEmail();
                coursePreview.coveringItems.get(0).getEmail();
                // The tutor name is kept in pendingText and the company name in pendingValue.
                coursePreview.pendingValue = coursePreview.coveringItems.get(0).getCompany_name();
                String expert_in = coursePreview.coveringItems.get(0).getExpert_in();
                String about_self = coursePreview.coveringItems.get(0).getAbout_self();
                String profile = coursePreview.coveringItems.get(0).getProfile();
                String tag = coursePreview.coveringItems.get(0).getTag();
                coursePreview.tutorNameText.setText(coursePreview.pendingText);
                // These fields are compared with equals, so each must be non-null. An empty
                // company credits the tutor, for example "Course by Asha". Otherwise the company
                // name is used.
                if (coursePreview.pendingValue.equalsIgnoreCase("")) {
                    coursePreview.tutorNameText.setText(coursePreview.pendingText);
                    coursePreview.courseByText.setText("Course by " + coursePreview.pendingText);
                } else {
                    coursePreview.courseByText.setText("Course by " + coursePreview.pendingValue);
                }
                // result is not used
                tag.equals("");
                (!profile.equals("") && !profile.equals("null")
                        ? Glide.with(coursePreview.getApplicationContext()).load(profile)
                        : Glide.with(coursePreview.getApplicationContext()).load(Integer.valueOf(R.drawable.ic_profile)))
                        .into(coursePreview.profileImage);
                // An empty expertise changes the view's visibility instead of setting text.
                if (expert_in.equals("")) {
                    coursePreview.expertInText.setVisibility(View.GONE);
                } else {
                    coursePreview.expertInText.setText(expert_in);
                }
                // An empty about text changes the view's visibility instead of setting text.
                if (about_self.equals("")) {
                    coursePreview.aboutTutorText.setVisibility(View.GONE);
                } else {
                    coursePreview.aboutTutorText.setText(about_self);
                }
                // The card, the image and the name all open TutorProfileSection with the
                // "tutor_id" extra.
                coursePreview.profileCard.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TutorProfileCallback2 tutorProfileCallback2 = TutorProfileCallback2.this;
                        // The screen is started from owner.activity, not from the callback.
                        Intent intent = new Intent(tutorProfileCallback2.owner.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", id);
                        tutorProfileCallback2.owner.activity.startActivity(intent);
                    }
                });
                coursePreview.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TutorProfileCallback2 tutorProfileCallback2 = TutorProfileCallback2.this;
                        Intent intent = new Intent(tutorProfileCallback2.owner.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", id);
                        tutorProfileCallback2.owner.activity.startActivity(intent);
                    }
                });
                coursePreview.tutorNameText.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TutorProfileCallback2 tutorProfileCallback2 = TutorProfileCallback2.this;
                        Intent intent = new Intent(tutorProfileCallback2.owner.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", id);
                        tutorProfileCallback2.owner.activity.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<TutorProfileModel> call, Throwable t) {
    }
}
