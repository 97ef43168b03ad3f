// Stand-in for the old android-youtube-player library (com.pierfrancescosoffritti.youtubeplayer), which no registry here serves:
// only the members this app calls. Nothing is streamed: the view keeps what its player was asked
// to load (video id, start second), and tells the listeners, as the real player does, first that
// the player is initialised, then that it is ready.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayerUIController uiController = new PlayerUIController();
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String loadedVideoId;
    private float loadedStartSeconds;
    private boolean fullScreen;
    private boolean released;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void loadVideo(String videoId, float startSeconds) {
            if (!released) {
                loadedVideoId = videoId;
                loadedStartSeconds = startSeconds;
            }
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return !listeners.contains(listener) && listeners.add(listener);
        }
    };

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                initListener.onInitSuccess(player);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                            if (!released) {
                                listener.onReady();
                            }
                        }
                    }
                });
            }
        });
    }

    public PlayerUIController getPlayerUIController() {
        return uiController;
    }

    public void enterFullScreen() {
        fullScreen = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Stops the player; it takes no further commands. */
    public void release() {
        released = true;
        listeners.clear();
    }

    /** The id of the video the player was last asked to load, or null. */
    public String getLoadedVideoId() {
        return loadedVideoId;
    }

    /** The second the last loaded video was asked to start at. */
    public float getLoadedStartSeconds() {
        return loadedStartSeconds;
    }
}
