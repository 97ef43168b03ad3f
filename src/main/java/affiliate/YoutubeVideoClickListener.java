/*
 * Replaces a row's thumbnail with an embedded YouTube player when the row is clicked, then plays
 * the item's demo video. The click reveals the player view and initialises it with
 * YoutubePlayerInitListener, which on success adds a YoutubeReadyListener. In onReady that
 * listener loads the video, hides several player buttons and installs YoutubeLongClickListener.
 * Each nested object keeps a reference to the one that created it, so the innermost listeners
 * reach the holder's videoView through that chain.
 */
package affiliate;

import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public final class YoutubeVideoClickListener implements View.OnClickListener {
    /**
     * The row whose thumbnail and player view are toggled; every nested listener reaches it
     * through this field.
     */
    public final YoutubeChannelAdapter.YoutubeChannelViewHolder holder;
    public final AffiliateYoutubeModelData video;

    public YoutubeVideoClickListener(YoutubeChannelAdapter.YoutubeChannelViewHolder holder, AffiliateYoutubeModelData video) {
        this.holder = holder;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // GONE rather than INVISIBLE, so the thumbnail gives up its space to the player.
        this.holder.thumbnail.setVisibility(View.GONE);
        // Made visible before initialising, so the player appears in the space the thumbnail gave
        // up.
        this.holder.videoView.setVisibility(View.VISIBLE);
        // The demo video id is captured here but is only used once the player reports ready.
        this.holder.videoView.initialize(new YoutubePlayerInitListener(this, this.video.getDemo_video()), true);
    }

    public final class YoutubePlayerInitListener implements YouTubePlayerInitListener {
        public final YoutubeVideoClickListener listener;
        /**
         * The id given to loadVideo in onReady.
         */
        public final String videoId;

        public YoutubePlayerInitListener(YoutubeVideoClickListener listener, String videoId) {
            this.listener = listener;
            this.videoId = videoId;
        }

        @Override
        public void onInitSuccess(YouTubePlayer youTubePlayer) {
            // Loading is deferred to the ready callback registered here, rather than done on init
            // success.
            youTubePlayer.addListener(new YoutubeReadyListener(this, youTubePlayer));
        }

        public final class YoutubeReadyListener extends AbstractYouTubePlayerListener {
            public final YoutubePlayerInitListener initListener;
            public final YouTubePlayer player;

            public YoutubeReadyListener(YoutubePlayerInitListener initListener, YouTubePlayer player) {
                this.initListener = initListener;
                this.player = player;
            }

            @Override
            public void onReady() {
                // Starts the stored video from 0 seconds.
                this.player.loadVideo(this.initListener.videoId, 0.0f);
                // These four calls hide the YouTube, title, menu and fullscreen buttons on the
                // player's controls.
                this.initListener.listener.holder.videoView.getPlayerUIController().showYouTubeButton(false);
                this.initListener.listener.holder.videoView.getPlayerUIController().showVideoTitle(false);
                this.initListener.listener.holder.videoView.getPlayerUIController().showMenuButton(false);
                this.initListener.listener.holder.videoView.getPlayerUIController().showFullscreenButton(false);
                // The setOnLongClickListener call on the next line makes the view long-clickable
                // again, so long presses still reach that listener.
                this.initListener.listener.holder.videoView.setLongClickable(false);
                this.initListener.listener.holder.videoView.setOnLongClickListener(new YoutubeLongClickListener(this));
            }

            public final class YoutubeLongClickListener implements View.OnLongClickListener {
                public final YoutubeReadyListener readyListener;

                public YoutubeLongClickListener(YoutubeReadyListener readyListener) {
                    this.readyListener = readyListener;
                }

                @Override
                public boolean onLongClick(View v) {
                    // Cancels the player's pending long press and returns false, leaving the event
                    // unconsumed.
                    this.readyListener.initListener.listener.holder.videoView.cancelLongPress();
                    return false;
                }
            }
        }
    }
}
