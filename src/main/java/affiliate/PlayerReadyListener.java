/*
 * When the player reports ready, loads the stored video and hides the player's YouTube, title,
 * menu and fullscreen buttons.
 */
package affiliate;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;

public class PlayerReadyListener extends AbstractYouTubePlayerListener {

    public final PlayerInitListener playerInitListener;
    public final YouTubePlayer player;

    public PlayerReadyListener(PlayerInitListener playerInitListener, YouTubePlayer player) {
        this.playerInitListener = playerInitListener;
        this.player = player;
    }

    @Override
    public void onReady() {
        // Start time 0 plays from the beginning; the id was read from the row's model when the
        // play button was clicked.
        player.loadVideo(playerInitListener.demoVideo, 0);

        playerInitListener.videoPlayClickListener.holder.videoView.getPlayerUIController().showYouTubeButton(false);
        playerInitListener.videoPlayClickListener.holder.videoView.getPlayerUIController().showVideoTitle(false);
        playerInitListener.videoPlayClickListener.holder.videoView.getPlayerUIController().showMenuButton(false);
        playerInitListener.videoPlayClickListener.holder.videoView.getPlayerUIController().showFullscreenButton(false);
        // Long presses are switched off, and any that still arrive are cancelled by
        // LongPressCancelListener, which reaches this same view through this object.
        playerInitListener.videoPlayClickListener.holder.videoView.setLongClickable(false);
        playerInitListener.videoPlayClickListener.holder.videoView.setOnLongClickListener(new LongPressCancelListener(this));
    }
}
