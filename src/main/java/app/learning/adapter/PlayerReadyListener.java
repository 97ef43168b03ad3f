/*
 * Last step of playing a video: when the player reports ready, it loads the video. It then applies
 * the same control hiding and long-press handling that VideoListAdapter sets at bind time.
 */
package app.learning.adapter;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;

public final class PlayerReadyListener extends AbstractYouTubePlayerListener {

    public final PlayerInitListener initListener;
    public final YouTubePlayer player;

    public PlayerReadyListener(PlayerInitListener playerInitListener, YouTubePlayer youTubePlayer) {
        this.initListener = playerInitListener;
        this.player = youTubePlayer;
    }

    @Override
    public final void onReady() {
        // Starts at second zero, so every tap plays the video from its beginning.
        player.loadVideo(initListener.videoId, 0.0f);

        VideoClickListener videoClickListener = initListener.outer;
        videoClickListener.holder.playerView.getPlayerUIController().showYouTubeButton(false);
        videoClickListener.holder.playerView.getPlayerUIController().showVideoTitle(false);
        videoClickListener.holder.playerView.getPlayerUIController().showMenuButton(false);
        videoClickListener.holder.playerView.getPlayerUIController().showFullscreenButton(false);
        videoClickListener.holder.playerView.getPlayerUIController().showFullscreenButton(false);
        // Long clicks are disabled, and any that still arrive go to a PlayerLongClickListener that
        // cancels them and returns false.
        videoClickListener.holder.playerView.setLongClickable(false);
        videoClickListener.holder.playerView.setOnLongClickListener(new PlayerLongClickListener(this));
        videoClickListener.holder.playerView.getPlayerUIController().showCustomAction1(false);
    }
}
