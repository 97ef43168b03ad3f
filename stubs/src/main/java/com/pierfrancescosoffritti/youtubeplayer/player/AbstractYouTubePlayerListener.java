// Stand-in for the old android-youtube-player library (com.pierfrancescosoffritti.youtubeplayer), which no registry here serves:
// a listener that ignores every event its subclass does not override.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }
}
