/*
 * Shares a tutor's course: on a click it builds a Firebase Dynamic Link whose target path holds a
 * slug of the tutor name and the course's table id. It then puts that link into a plain-text share
 * message and offers it through the system app chooser. The host adapter supplies only the context
 * used to start the chooser.
 */
package app.tutor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.zalririx.vcec.model.Learning.Tutor.TutorCourseData;

public final class CourseShareIntentListener implements View.OnClickListener {
    public final TutorCourseAdapter2 host;
    public final TutorCourseData course;

    public CourseShareIntentListener(TutorCourseAdapter2 host, TutorCourseData course) {
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // Builds the path slug: spaces become hyphens first, then "&" becomes "and". For example,
        // "Tom & Jerry" gives "Tom-&-Jerry" and then "Tom-and-Jerry".
        String tutorSlug = course.getTutor_name().replace(" ", "-").replace("&", "and");
        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        // Uri.encode percent-escapes any reserved characters still left in the slug. The course's
        // table id follows as the last path segment.
        linkBuilder.setLink(Uri.parse("https://learning-portal.example/e-learning/tutor/" + Uri.encode(tutorSlug) + "/" + course.getTtableid()));
        // The built link's URI is placed at the end of the share text below.
        Uri uri = linkBuilder.buildDynamicLink().getUri();
        // Any exception raised while building or launching the chooser is caught and ignored, so a
        // failed share leaves the screen unchanged.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Brightpath Study Hub");
            // The message names the course and the company and ends with a blank line and then the
            // link.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey my " +course.getCourse_name()+ " course is available on Brightpath Study Hub. i recommend you to join " +course.getCompany_name()+ " & buy course now.\n\n" +uri);
            host.context.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }
}
