/*
 * Starts inline playback for a row: hides the thumbnail, shows the player view and initialises it
 * with a PlayerInitListener that holds the row's demo video id.
 */
package affiliate;

import android.view.View;

import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public class VideoPlayClickListener implements View.OnClickListener {
    public final YoutubeChannelAdapter2.YoutubeChannelViewHolder holder;
    public final AffiliateYoutubeModelData model;

    public VideoPlayClickListener(YoutubeChannelAdapter2.YoutubeChannelViewHolder holder, AffiliateYoutubeModelData model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        holder.thumb.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.VISIBLE);

        String videoId = model.getDemo_video();
        YouTubePlayerInitListener listener = new PlayerInitListener(this, videoId);
        // The video is not loaded here; it loads only after the init callback and then the ready
        // callback have fired.
        holder.videoView.initialize(listener, true);
    }
}
