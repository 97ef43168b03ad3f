/*
 * Second step of playing a video: once the row's player view has initialized, it registers a
 * PlayerReadyListener that will load videoId. It keeps the VideoClickListener so that later step
 * can reach the row's views.
 */
package app.learning.adapter;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public final class PlayerInitListener implements YouTubePlayerInitListener {

    public final VideoClickListener outer;
    public final String videoId;

    public PlayerInitListener(VideoClickListener videoClickListener, String videoId) {
        this.outer = videoClickListener;
        this.videoId = videoId;
    }

    @Override
    public final void onInitSuccess(YouTubePlayer initializedYouTubePlayer) {
        initializedYouTubePlayer.addListener(new PlayerReadyListener(this, initializedYouTubePlayer));
    }
}
