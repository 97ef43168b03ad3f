/*
 * Shows the tutor's profile on the course preview screen. On a successful HTTP reply it refills
 * profileItems and reads only the first entry. The name and company set the 'Course by' line, and
 * the profile picture is loaded with Glide or, when it is empty or "null", replaced by a default
 * drawable. Expertise and about text are shown or hidden, and three views are wired to open
 * TutorProfileSection for this tutor. The success flag is not checked, and failures change
 * nothing.
 */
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

public final class TutorProfileCallback2 implements Callback<TutorProfileModel> {
    public final CoursePreview owner;

    public TutorProfileCallback2(CoursePreview coursePreview) {
        this.owner = coursePreview;
    }

    @Override
    public final void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        if (response.isSuccessful()) {
            List<TutorProfileModelData> data = response.body().getData();
            // Profile rows are kept in profileItems. Clearing first leaves only this response's
            // entries.
            owner.profileItems.clear();
            owner.profileItems.addAll(data);
            // With no entries nothing on the screen changes, including the click listeners.
            if (owner.profileItems != null && owner.profileItems.size() > 0) {
                // id is final so the three click handlers below can capture it; each handler sends
                // it as the tutor_id extra.
                final String id = owner.profileItems.get(0).getId();
                owner.tutorName = owner.profileItems.get(0).getName();
                owner.profileItems.get(0).getEmail();
                owner.profileItems.get(0).getEmail();
                // The tutor name is kept in tutorName and the company name in pendingValue.
                owner.pendingValue = owner.profileItems.get(0).getCompany_name();
                String expert_in = owner.profileItems.get(0).getExpert_in();
                String about_self = owner.profileItems.get(0).getAbout_self();
                String profile = owner.profileItems.get(0).getProfile();
                String tag = owner.profileItems.get(0).getTag();
                owner.tutorNameText.setText(owner.tutorName);
                // An empty company name credits the course to the tutor, so a tutor named N gives
                // "Course by N"; otherwise the company name is used.
                if (owner.pendingValue.equalsIgnoreCase("")) {
                    owner.tutorNameText.setText(owner.tutorName);
                    owner.courseByText.setText("Course by " + owner.tutorName);
                } else {
                    owner.courseByText.setText("Course by " + owner.pendingValue);
                }
                // result is not used
                tag.equals("");
                (!profile.equals("") && !profile.equals("null")
                        ? Glide.with(owner.getApplicationContext()).load(profile)
                        : Glide.with(owner.getApplicationContext()).load(Integer.valueOf(R.drawable.ic_profile)))
                        .into(owner.profileImage);
                // An empty expertise string hides expertInText instead of leaving it blank, and a
                // non-empty one is shown. expert_in must be non-null here, since equals is called
                // on it.
                if (expert_in.equals("")) {
                    owner.expertInText.setVisibility(View.GONE);
                } else {
                    owner.expertInText.setText(expert_in);
                }
                if (about_self.equals("")) {
                    owner.aboutTutorText.setVisibility(View.GONE);
                } else {
                    owner.aboutTutorText.setText(about_self);
                }
                // The card, the image and the name text each get a listener that does the same
                // thing. A tap on any of them starts TutorProfileSection from owner.activity with
                // tutor_id set to id.
                owner.profileCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent(owner.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", id);
                        owner.activity.startActivity(intent);
                    }
                });
                owner.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent(owner.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", id);
                        owner.activity.startActivity(intent);
                    }
                });
                owner.tutorNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent(owner.activity, TutorProfileSection.class);
                        intent.putExtra("tutor_id", id);
                        owner.activity.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public final void onFailure(Call<TutorProfileModel> call, Throwable t) {
    }
}
