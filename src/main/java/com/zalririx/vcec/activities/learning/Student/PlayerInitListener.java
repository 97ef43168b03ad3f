/*
 * Links player setup to playback. It holds the hosting activity and the video id. When
 * initialization succeeds, it registers a PlayerEventListener on the new player, and that listener
 * reads both fields back.
 */
package com.zalririx.vcec.activities.learning.Student;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public final class PlayerInitListener implements YouTubePlayerInitListener {

    public final YoutubeVideoFullScreen activity;
    public final String url;

    public PlayerInitListener(YoutubeVideoFullScreen activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onInitSuccess(final YouTubePlayer youTubePlayer) {
        // The player is passed along with this listener, so the event listener can call loadVideo
        // on it once the player is ready.
        youTubePlayer.addListener(new PlayerEventListener(this, youTubePlayer));
    }
}
