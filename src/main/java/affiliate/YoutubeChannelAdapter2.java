/*
 * Lists YouTube channels in a RecyclerView for the listing activity. Each row shows the channel's
 * name, type, view and video counts and a Glide-loaded thumbnail, along with an embedded player
 * view. onBindViewHolder resets each reused row to its thumbnail state, hides several player
 * controls and attaches listeners. The player's long-press and play-icon listeners are built from
 * the holder, while the preview button and the card open the channel's preview page through this
 * adapter's Context.
 */
package affiliate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.AffilliateListing;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class YoutubeChannelAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list, kept by reference.
     */
    public final List<AffiliateYoutubeModelData> channels;

    public YoutubeChannelAdapter2(AffilliateListing affilliateListing, ArrayList<AffiliateYoutubeModelData> items) {
        this.context = affilliateListing;
        this.channels = items;
        // The inflater obtained here is not kept
        LayoutInflater.from(affilliateListing);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_youtube_channel, parent, false);
        return new YoutubeChannelViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final YoutubeChannelViewHolder holder = (YoutubeChannelViewHolder) viewHolder;
        final AffiliateYoutubeModelData channel = this.channels.get(position);
        holder.channelName.setText(channel.getChannel_name());
        holder.typeOfChannel.setText(channel.getType_of_channel());
        // Each count is joined to a label, so 1500 total views shows as "1500 Views". The value is
        // turned into text as it is, with no number formatting.
        holder.totalViews.setText(channel.getTotal_views() + " Views");
        holder.totalVideos.setText(channel.getTotal_videos() + " Videos");
        Glide.with(this.context).load(channel.getThumbnail()).into(holder.thumb);
        // A reused holder may still show the player from an earlier position, so reset to the thumbnail.
        holder.thumb.setVisibility(View.VISIBLE);
        holder.videoView.setVisibility(View.GONE);
        // Turns off the player's YouTube, title, menu and fullscreen buttons and leaves its other
        // controls as they are.
        holder.videoView.getPlayerUIController().showYouTubeButton(false);
        holder.videoView.getPlayerUIController().showVideoTitle(false);
        holder.videoView.getPlayerUIController().showMenuButton(false);
        holder.videoView.getPlayerUIController().showFullscreenButton(false);
        holder.videoView.setLongClickable(false);
        holder.videoView.setOnLongClickListener(new CancelLongPressListener(holder));
        // The play icon's listener holds both the holder and the channel. The preview button and
        // the card both open the same channel preview URL through this adapter's Context.
        holder.playIcon.setOnClickListener(new VideoPlayClickListener(holder, channel));
        holder.btnPreview.setOnClickListener(new YoutubeChannelPreviewClickListener2(this, channel));
        holder.cardLayout.setOnClickListener(new YoutubeChannelCardClickListener(this, channel));
    }

    @Override
    public final int getItemCount() {
        return this.channels.size();
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter. The listeners receive the
     * adapter explicitly instead.
     */
    public static final class YoutubeChannelViewHolder extends RecyclerView.ViewHolder {
        public final YouTubePlayerView videoView;
        public final TextView channelName;
        public final TextView typeOfChannel;
        public final TextView totalViews;
        public final TextView totalVideos;
        public final TextView btnPreview;
        public final ImageView thumb;
        public final CircleImageView playIcon;
        public final CardView cardLayout;

        public YoutubeChannelViewHolder(View itemView) {
            super(itemView);
            this.videoView = (YouTubePlayerView) itemView.findViewById(R.id.video_view);
            this.channelName = (TextView) itemView.findViewById(R.id.channel_name);
            this.typeOfChannel = (TextView) itemView.findViewById(R.id.type_of_channel);
            this.totalViews = (TextView) itemView.findViewById(R.id.total_views);
            this.totalVideos = (TextView) itemView.findViewById(R.id.total_videos);
            this.btnPreview = (TextView) itemView.findViewById(R.id.btn_preview);
            this.thumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            this.playIcon = (CircleImageView) itemView.findViewById(R.id.iv_play);
            // The card is found by id rv_layout, the same id the school and college rows use for
            // their row layout.
            this.cardLayout = (CardView) itemView.findViewById(R.id.rv_layout);
        }
    }
}
