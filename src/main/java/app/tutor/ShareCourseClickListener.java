/*
 * Shares a course as plain text through the system chooser. The link points to the tutor's page,
 * built from a slug of the tutor name and the course's ttableid, and is wrapped in a Firebase
 * Dynamic Link. The message adds the course and company names around that link.
 */
package app.tutor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class ShareCourseClickListener implements View.OnClickListener {
    public final TutorCourseAdapter adapter;
    public final TutorCourseData course;

    @Override
    public final void onClick(View view) {
        // Spaces become hyphens and ampersands become "and" before encoding, so "Math & Art" turns
        // into "Math-and-Art". A null tutor name throws at this line.
        String tutorSlug = course.getTutor_name().replace(" ", "-").replace("&", "and");

        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        builder.setLink(Uri.parse("https://brightpath.example/e-learning/tutor/" + Uri.encode(tutorSlug) + "/" + course.getTtableid()));
        // buildDynamicLink builds the long link locally without a network request, so the URI is
        // available straight away.
        Uri uri = builder.buildDynamicLink().getUri();
        // Any exception while building or starting the chooser is caught and dropped, so the user
        // sees nothing when it fails.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Brightpath Study Hub");
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey my " +
                            course.getCourse_name() +
                            " course is available on Brightpath Study Hub. i recommend you to join " +
                            course.getCompany_name() +
                            " & buy course now.\n\n" +
                            uri);
            adapter.context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }

    public ShareCourseClickListener(TutorCourseAdapter tutorCourseAdapter, TutorCourseData tutorCourseData) {
        this.adapter = tutorCourseAdapter;
        this.course = tutorCourseData;
    }
}
