package app.learning.adapters;

import android.app.DownloadManager;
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
      AssignmentAdapter owner = this.adapter;
      MyCourseAssignmentData data = this.assignment;

      try {
         // Html.fromHtml decodes markup and entities in the stored link before it is parsed as a
         // URI.
         StringBuilder builder = new StringBuilder();
         builder.append("");
         builder.append(Html.fromHtml(data.getAssignment()));
         DownloadManager.Request request;
         (request = new DownloadManager.Request(Uri.parse(builder.toString()))).setTitle(data.getCourse_name());
         request.allowScanningByMediaScanner();
         // 1 keeps the notification shown during the download and after it completes.
         request.setNotificationVisibility(1);
         // The course name is the file name, so downloads for one course share it.
         request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, data.getCourse_name());
         ((DownloadManager)owner.context.getSystemService("download")).enqueue(request);
         Toast toast = Toast.makeText(owner.context, "Downloading " + data.getCourse_name(), 1);
         toast.show();
      } catch (Exception e) {
         e.printStackTrace();
         Toast.makeText(owner.context, "Unable to download " + data.getCourse_name(), 1).show();
      }

   }
}
