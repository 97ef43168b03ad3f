/*
 * Starts a system download of a course assignment's file when its row is clicked, and tells the
 * user through a toast whether the request was queued. The link and the name come from the
 * assignment item, and the context comes from the owning adapter.
 */
package app.tutor;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;

public final class TutorAssignmentDownloadListener implements View.OnClickListener {
    public final TutorAssignmentAdapter owner;
    public final TutorCourseAssignmentModellistItem assignment;

    @Override
    public final void onClick(View view) {
        DownloadManager.Request request;
        try {
            // HTML entities in the stored link are decoded first, so "&amp;" becomes "&" before
            // parsing.
            request = new DownloadManager.Request(Uri.parse("" + Html.fromHtml(this.assignment.getAssignment())));
            // The course name serves both as the notification title and as the file name in the
            // public Downloads folder.
            request.setTitle(this.assignment.getCourse_name());
            request.allowScanningByMediaScanner();
            // The notification stays after the download finishes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.assignment.getCourse_name());
            // Enqueueing hands the transfer to the system DownloadManager, which runs it in the
            // background. This method returns right after that.
            DownloadManager downloadManager = (DownloadManager)this.owner.context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            String message = "Downloading "+ this.assignment.getCourse_name();
            Toast toast = Toast.makeText(this.owner.context, message, Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.owner.context, "Download failed", Toast.LENGTH_LONG).show();
        }

    }

    public TutorAssignmentDownloadListener(TutorAssignmentAdapter owner, TutorCourseAssignmentModellistItem assignment) {
        this.owner = owner;
        this.assignment = assignment;
    }

}
