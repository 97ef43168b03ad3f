package app.tutor;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;

/**
 * Downloads the assignment file through the system DownloadManager into the public Downloads
 * folder, using the course name as the file name.
 */
public final class AssignmentDownloadClickListener implements View.OnClickListener {
    public final TutorAssignmentAdapter adapter;
    public final TutorCourseAssignmentModellistItem assignment;

    public AssignmentDownloadClickListener(TutorAssignmentAdapter adapter, TutorCourseAssignmentModellistItem assignment) {
        this.adapter = adapter;
        this.assignment = assignment;
    }

    @Override
    public final void onClick(View v) {
        // Any exception here, such as a URI that DownloadManager rejects, is logged, and a failure
        // toast is shown.
        try {
            // The stored link may contain HTML entities. fromHtml turns "&amp;" into "&" before
            // the text is parsed as a URI.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(
                    Html.fromHtml(assignment.getAssignment()).toString()
            ));
            request.setTitle(assignment.getCourse_name());
            request.allowScanningByMediaScanner();
            // The notification stays after the download ends.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, assignment.getCourse_name());
            DownloadManager dm = (DownloadManager) adapter.context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Toast.makeText(adapter.context, "Downloading " + assignment.getCourse_name(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(adapter.context, "Download failed", Toast.LENGTH_LONG).show();
        }


    }
}
