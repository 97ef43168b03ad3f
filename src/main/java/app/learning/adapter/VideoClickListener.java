/*
 * Swaps a video row from thumbnail to player when play is tapped, then starts player
 * initialization with the id cut from the item's link.
 */
package app.learning.adapter;

import android.view.View;

import com.zalririx.vcec.model.SimpleLearningVideoItem;

public final class VideoClickListener implements View.OnClickListener {

    public final VideoListAdapter.VideoViewHolder holder;
    public final SimpleLearningVideoItem item;

    public VideoClickListener(VideoListAdapter.VideoViewHolder holder, SimpleLearningVideoItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The thumbnail is hidden and the player shown before initialization, so the row switches
        // at once; VideoListAdapter reverses this on the next bind.
        holder.thumbnailView.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.VISIBLE);

        // The video id follows a 17-character link prefix
        String videoId = item.getVideo().substring(17);
        // A link shorter than 17 characters makes the substring above throw, and one exactly 17
        // long yields an empty id.
        holder.playerView.initialize(new PlayerInitListener(this, videoId), true);
    }
}
