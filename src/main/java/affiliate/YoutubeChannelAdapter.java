/*
 * Shows a list of channel models as cards with name, description, type, view and video counts and
 * a thumbnail loaded with Glide. Each bind first resets the card to its thumbnail state, hides the
 * player's extra buttons and disables long presses on the player view. It then attaches new
 * listeners to the play button, the preview button and the whole card, each built with the row's
 * model. Rows are read from the list by position, and getItemCount reports its current size.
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
import com.zalririx.vcec.activities.affilliates.YoutubeChannels;
import com.zalririx.vcec.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public class YoutubeChannelAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not final, so the list reference can be swapped; getItemCount and binding read whichever
     * list is held at that moment.
     */
    public List<AffiliateYoutubeModelData> channels;

    public YoutubeChannelAdapter(YoutubeChannels context, ArrayList<AffiliateYoutubeModelData> models) {
        this.context = context;
        this.channels = models;
        LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_top_affilliate_youtube_channel, parent, false);
        return new YoutubeChannelAdapter.YoutubeChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        YoutubeChannelViewHolder holder = (YoutubeChannelViewHolder) viewHolder;
        AffiliateYoutubeModelData model = channels.get(position);
        holder.channelName.setText(model.getChannel_name());
        holder.description.setText(model.getDescription());
        holder.channelType.setText(model.getType_of_channel());
        // The count is concatenated as the model returns it, so a value of 1200 shows as "1200
        // Views" with no number formatting.
        holder.totalViews.setText(model.getTotal_views() + " Views");
        holder.totalVideos.setText(model.getTotal_videos() + " Videos");

        // Loading on every bind replaces the image a recycled holder showed for its earlier
        // position.
        Glide.with(context).load(model.getThumbnail()).into(holder.thumbnail);
        // A reused holder may still show the player from an earlier position, so reset to the thumbnail.
        holder.thumbnail.setVisibility(View.VISIBLE);
        holder.videoView.setVisibility(View.GONE);
        // Every bound row gets the same reduced player controls, whether or not a video has been
        // played in it yet.
        holder.videoView.getPlayerUIController().showYouTubeButton(false);
        holder.videoView.getPlayerUIController().showVideoTitle(false);
        holder.videoView.getPlayerUIController().showMenuButton(false);
        holder.videoView.getPlayerUIController().showFullscreenButton(false);
        // Long clicks are disabled and a listener is still set, so a long press that does reach
        // the view goes to VideoLongPressListener with this holder.
        holder.videoView.setLongClickable(false);
        holder.videoView.setOnLongClickListener(new VideoLongPressListener(holder));
        // New listeners are made on each bind so each one holds the model for the current
        // position, not the one a recycled holder was first bound to.
        holder.playButton.setOnClickListener(new YoutubeVideoClickListener(holder, model));
        holder.previewButton.setOnClickListener(new ChannelPreviewClickListener(this, model));
        // The card and the preview button get separate listener types, both built from this
        // adapter and the same model.
        holder.cardLayout.setOnClickListener(new YoutubeChannelPreviewClickListener(this, model));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Static, so listener classes can hold it without an adapter instance; it looks up all ten
     * views once per inflated card.
     */
    public final static class YoutubeChannelViewHolder extends RecyclerView.ViewHolder {

        public final TextView channelName;
        public final TextView description;
        public final TextView channelType;
        public final TextView totalViews;
        public final TextView totalVideos;
        public final TextView previewButton;
        public final ImageView thumbnail;
        public final YouTubePlayerView videoView;
        public final CircleImageView playButton;
        public final CardView cardLayout;

        public YoutubeChannelViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            channelName = view.findViewById(R.id.channel_name);
            description = view.findViewById(R.id.tv_desc);
            channelType = view.findViewById(R.id.type_of_channel);
            totalViews = view.findViewById(R.id.total_views);
            totalVideos = view.findViewById(R.id.total_videos);
            previewButton = view.findViewById(R.id.btn_preview);
            thumbnail = view.findViewById(R.id.iv_thumb);
            playButton = view.findViewById(R.id.iv_play);
            cardLayout = view.findViewById(R.id.rv_layout);
        }

    }
}
