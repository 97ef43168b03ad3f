/*
 * Opens the full-screen video player for one account-setup media item, passing under "url" the
 * part of its video link that follows a fixed-length prefix.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.YoutubeVideoFullScreen;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupMediaModelList;

public final class VideoClickListener implements View.OnClickListener {
    public final TutorAccountSetupAdapter adapter;
    public final TutorAccountSetupMediaModelList item;

    @Override
    public final void onClick(View view) {
        String video_link = item.getVideo_link();
        // Links shorter than 17 characters do nothing when tapped. For a 28-character link,
        // substring(17) passes its last 11 characters.
        if (item.getVideo_link().length() >= 17) {
            // drops the first 17 characters of the link
            String videoId = video_link.substring(17);
            Intent intent = new Intent(this.adapter.context, YoutubeVideoFullScreen.class);
            intent.putExtra("url", videoId);
            this.adapter.context.startActivity(intent);
        }
    }

    public VideoClickListener(TutorAccountSetupAdapter tutorAccountSetupAdapter, TutorAccountSetupMediaModelList tutorAccountSetupMediaModelList) {
        this.adapter = tutorAccountSetupAdapter;
        this.item = tutorAccountSetupMediaModelList;
    }
}
