// Stand-in for the old android-youtube-player library (com.pierfrancescosoffritti.youtubeplayer), which no registry here serves:
// hears that the view's player is ready to take listeners and commands.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
