// Stand-in for the old android-youtube-player library (com.pierfrancescosoffritti.youtubeplayer), which no registry here serves:
// only the members this app calls. The player a view hands to its init listener.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    /** Loads the video and plays it from the given second. */
    void loadVideo(String videoId, float startSeconds);

    boolean addListener(YouTubePlayerListener listener);
}
