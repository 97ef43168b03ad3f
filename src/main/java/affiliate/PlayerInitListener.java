/*
 * Runs once the player has initialised and registers a PlayerReadyListener that carries this
 * object, and through it the click listener, holder and video id, on to the ready stage.
 */
package affiliate;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public class PlayerInitListener implements YouTubePlayerInitListener {
    public final VideoPlayClickListener videoPlayClickListener;
    /**
     * Video id passed in by VideoPlayClickListener and loaded later by PlayerReadyListener.
     */
    public final String demoVideo;

    public PlayerInitListener(VideoPlayClickListener videoPlayClickListener, String demoVideo) {
        this.videoPlayClickListener = videoPlayClickListener;
        this.demoVideo = demoVideo;
    }

    @Override
    public void onInitSuccess(YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new PlayerReadyListener(this, youTubePlayer));
    }
}
