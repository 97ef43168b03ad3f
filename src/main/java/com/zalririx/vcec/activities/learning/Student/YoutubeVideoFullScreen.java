/*
 * Plays one video full screen in landscape. It removes the status and navigation bars, hides the
 * player's extra controls and blocks long presses. It then initializes the player with a
 * PlayerInitListener, which loads the id passed in the "url" extra once the player is ready.
 * playerReleased ensures the player is released once, either on back press or on destroy.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.zalririx.vcec.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import androidx.appcompat.app.AppCompatActivity;

public class YoutubeVideoFullScreen extends AppCompatActivity {
    public YouTubePlayerView playerView;
    public View[] hiddenViews;
    private boolean playerReleased;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video_full_screen);
        // Hides the status bar for the window. The immersive flags set further down also hide the
        // navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hiddenViews = new View[0];
        playerView = findViewById(R.id.video_view);

        // The controls are hidden here before initialization and hidden again by
        // PlayerEventListener once the player is ready.
        playerView.getPlayerUIController().showYouTubeButton(false);
        playerView.getPlayerUIController().showVideoTitle(false);
        playerView.getPlayerUIController().showMenuButton(false);
        playerView.getPlayerUIController().showFullscreenButton(false);

        playerView.setLongClickable(false);
        playerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                playerView.cancelLongPress();
                return false;
            }
        });

        playerView.getPlayerUIController().showCustomAction1(false);

        Bundle extras = getIntent().getExtras();
        // Throws NullPointerException if the intent has no extras. A missing "url" key yields
        // null, and that null goes to the player as the video id.
        String url = extras.getString("url");
        playerView = findViewById(R.id.video_view);
        // Forces landscape. If this changes the current orientation, Android may recreate the
        // activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Immersive sticky full screen, then hide the extra views
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        for (View view : hiddenViews) {
            view.setVisibility(View.GONE);
            view.invalidate();
        }
        playerView.enterFullScreen();

        // Playback starts only after this asynchronous setup succeeds and the player reports
        // ready.
        playerView.initialize(new PlayerInitListener(this, url), true);
    }

    @Override
    public void onBackPressed() {
        // Releasing here, and recording that fact, stops onDestroy from releasing the same player
        // a second time.
        playerView.release();
        playerReleased = true;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before the view was found. The flag skips a
        // player that onBackPressed already released.
        if (playerView != null && !playerReleased) {
            playerView.release();
            playerReleased = true;
        }
        super.onDestroy();
    }
}
