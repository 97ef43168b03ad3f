/*
 * Reacts to the YouTube player reporting ready. It loads the video whose id the init listener
 * carries, starting at zero seconds, and hides the player's YouTube, title, menu, fullscreen and
 * first custom-action controls. It also makes the view not long-clickable and installs a
 * LongPressBlocker, so long presses on the player are swallowed.
 */
package com.zalririx.vcec.activities.learning.Student;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;

public final class PlayerEventListener extends AbstractYouTubePlayerListener {

    public final PlayerInitListener initListener;
    public final YouTubePlayer player;

    public PlayerEventListener(PlayerInitListener initListener, YouTubePlayer player) {
        this.initListener = initListener;
        this.player = player;
    }

    @Override
    public void onReady() {
        // Loading happens only here, after the player is ready, so the id must already be stored
        // in the init listener when the player is initialized.
        player.loadVideo(initListener.url, 0f);
        initListener.activity.playerView.getPlayerUIController().showYouTubeButton(false);
        initListener.activity.playerView.getPlayerUIController().showVideoTitle(false);
        initListener.activity.playerView.getPlayerUIController().showMenuButton(false);
        initListener.activity.playerView.getPlayerUIController().showFullscreenButton(false);

        // The long-click flag comes first and the blocker second, because setOnLongClickListener
        // makes the view long-clickable again.
        initListener.activity.playerView.setLongClickable(false);
        initListener.activity.playerView.setOnLongClickListener(new LongPressBlocker(this));

        initListener.activity.playerView.getPlayerUIController().showCustomAction1(false);
    }
}
