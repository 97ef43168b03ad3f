package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Student.YoutubeVideoFullScreen;
import com.zalririx.vcec.model.SimpleLearningVideoItem;

/**
 * Set on a video row's title. Plays the row's video in the full-screen player.
 */
public final class VideoTitleClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final SimpleLearningVideoItem item;

    public VideoTitleClickListener(VideoListAdapter adapter, SimpleLearningVideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The video id follows a 17-character link prefix, as in VideoClickListener.
        String videoId = item.getVideo().substring(17);
        adapter.context.startActivity(new Intent(adapter.context, YoutubeVideoFullScreen.class).putExtra("url", videoId));
    }
}
