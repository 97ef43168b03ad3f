/*
 * Click handler that queues a DownloadManager download of one assignment's file. onClick turns the
 * assignment field, which may contain HTML, into plain text and uses it as the URL. It titles the
 * request with the course name, saves it to the public Downloads folder under that name, and
 * reports the outcome in a toast.
 */
package app.learning.adapters;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.zalririx.vcec.model.Learning.Student.MyCourseAssignmentData;

public final class AssignmentDownloadListener implements View.OnClickListener {
   public final MyCourseAssignmentData assignment;
   public final AssignmentAdapter adapter;

   public AssignmentDownloadListener(AssignmentAdapter adapter, MyCourseAssignmentData assignment) {
      this.adapter = adapter;
      this.assignment = assignment;
   }

   @Override
   public void onClick(View view) {

      try {
         StringBuilder builder = new StringBuilder();
         builder.append("");
         // Html.fromHtml drops markup and unescapes entities, so an entity-encoded link becomes a
         // plain URL string.
         builder.append(Html.fromHtml(assignment.getAssignment()));
         DownloadManager.Request request;
         (request = new DownloadManager.Request(Uri.parse(builder.toString()))).setTitle(assignment.getCourse_name());
         request.allowScanningByMediaScanner();
         // Keeps the notification shown during the download and after it completes.
         request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
         // The course name is also the requested file name, so two assignments of the same course
         // ask for the same target name.
         request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, assignment.getCourse_name());
         ((DownloadManager)adapter.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
         Toast.makeText(adapter.context, "Downloading " + assignment.getCourse_name(), Toast.LENGTH_LONG).show();
      } catch (Exception e) {
         e.printStackTrace();
         Toast.makeText(adapter.context, "Unable to download " + assignment.getCourse_name(), Toast.LENGTH_LONG).show();
      }

   }
}
