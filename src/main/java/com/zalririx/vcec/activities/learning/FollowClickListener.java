/*
 * Click handler for the follow control on TutorProfileSection: it sends a follow request for the
 * shown tutor and the logged-in student, and FollowCallback handles the reply.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.StudentLogin;

import app.api.ApiClient;

public final class FollowClickListener implements View.OnClickListener {

    public final TutorProfileSection section;

    public FollowClickListener(TutorProfileSection tutorProfileSection) {
        this.section = tutorProfileSection;
    }

    @Override
    public final void onClick(View view) {
        // Only a logged-in student can follow a tutor
        if (section.studentId.equalsIgnoreCase("")) {
            section.startActivity(new Intent(section, StudentLogin.class));
            return;
        }
        // FollowCallback hides this progress bar again whether the request fails or gets a
        // response.
        section.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().addTutorFollower(section.tutorId, section.studentId).enqueue(new FollowCallback(this));
    }
}
