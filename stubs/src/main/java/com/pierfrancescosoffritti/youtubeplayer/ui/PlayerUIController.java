// Stand-in for the old android-youtube-player library (com.pierfrancescosoffritti.youtubeplayer), which no registry here serves:
// only the members this app calls. The player's controls; this stand-in draws none, so there is
// nothing to show or hide.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerUIController {

    public void showYouTubeButton(boolean show) {
    }

    public void showVideoTitle(boolean show) {
    }

    public void showMenuButton(boolean show) {
    }

    public void showFullscreenButton(boolean show) {
    }

    public void showCustomAction1(boolean show) {
    }
}
