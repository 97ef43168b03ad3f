/*
 * Builds a Firebase Dynamic Link to the course's tutor page and offers it, inside a promotional
 * message, through the system share chooser.
 */
package app.tutor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class ShareCourseListener implements View.OnClickListener {
    public ShareCourseListener(TutorCourseAdapter3 adapter, TutorCourseData course) {
        this.adapter = adapter;
        this.course = course;
    }

    public final TutorCourseAdapter3 adapter;
    public final TutorCourseData course;

    @Override
    public final void onClick(View v) {
        // Spaces become hyphens and "&" becomes "and" before URI encoding, so "A & B" turns into
        // "A-and-B". The course's ttableid forms the last path segment.
        String tutorName = this.course.getTutor_name().replace(" ", "-").replace("&", "and");
        String linkString = "https://academy.example/e-learning/tutor/" + Uri.encode(tutorName) + "/" + course.getTtableid();
        DynamicLink.Builder link = FirebaseDynamicLinks.getInstance().createDynamicLink();
        link.setLink(Uri.parse(linkString));
        // buildDynamicLink puts the long-form link together locally, so no network call happens
        // before the share sheet opens.
        Uri shareLink = link.buildDynamicLink().getUri();
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Academy E-Learning App & Marketplace");
            String courseName = this.course.getCourse_name();
            // The message names the course and the company, and the link is added after a blank
            // line.
            String shareMessage = "Hey my " + courseName + " course is available on Example Academy E-Learning App & Marketplace. i recommend you to join " + course.getCompany_name() + " & buy course now.\n\n";
            shareMessage += shareLink;

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            this.adapter.context.startActivity(Intent.createChooser(shareIntent, "choose one"));


        } catch (Exception e) {
        }
    }
}
