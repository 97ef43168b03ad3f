/*
 * Binds learning videos to rows that show title, video count, expertise, an optional description,
 * a profile picture and a thumbnail, with an embedded YouTube player kept hidden until play is
 * tapped. A tap goes to VideoClickListener, which shows the player and initializes it.
 * PlayerInitListener and then PlayerReadyListener load the video. The learning activity is the
 * context for all Glide loads, and title and share taps go to listeners built with this adapter.
 */
package app.learning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.LearningActivity;
import com.zalririx.vcec.model.SimpleLearningVideoItem;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>
{
    public final List<SimpleLearningVideoItem> videos;
    public final Context context;

	public VideoListAdapter(LearningActivity learningActivity, ArrayList<SimpleLearningVideoItem> videos) {
		this.videos = videos;
		this.context = learningActivity;
		LayoutInflater.from(learningActivity);
	}

	@Override
	public final VideoListAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = ViewUtils.inflate(parent,R.layout.custom_elearn_videos ,parent,false);
		return new VideoListAdapter.VideoViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(VideoListAdapter.VideoViewHolder holder, int position) {
		SimpleLearningVideoItem model = videos.get(position);
        // Bind puts the row back in its thumbnail state, because a recycled holder may still show
        // the player from a video tapped earlier.
        holder.thumbnailView.setVisibility(View.VISIBLE);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.playerView.setVisibility(View.GONE);
        holder.titleView.setText(model.getTitle());
        holder.videoCountView.setText(model.getVideos());
        holder.expertView.setText(model.getExpert_in());
        holder.titleView.setOnClickListener(new VideoTitleClickListener(this,model));
        final String description = model.getDescription();
        // A null description throws here; an empty one hides the description view, and any other
        // text shows it.
        if (description.equals(""))
        {
          holder.descriptionView.setVisibility(View.GONE);
        } else
        {
		  holder.descriptionView.setVisibility(View.VISIBLE);
		  holder.descriptionView.setText(model.getDescription());
        }

		final String profile = model.getProfile();
		profile.equals("");
		// Glide bound to the activity; loading into the same holder views replaces requests left
		// from the row's previous item.
		Glide.with(context).load(model.getProfile())
		.into(holder.profileImage);
		Glide.with(context).load(model.getThumbnail_image())
		.into(holder.thumbnailView);
		// Player controls are hidden here before any video loads; PlayerReadyListener hides the
		// same ones again once the player is ready.
		holder.playerView.getPlayerUIController().showYouTubeButton(false);
		holder.playerView.getPlayerUIController().showVideoTitle(false);
		holder.playerView.getPlayerUIController().showMenuButton(false);
		holder.playerView.getPlayerUIController().showFullscreenButton(false);
		holder.playerView.getPlayerUIController().showFullscreenButton(false);
		holder.playerView.setLongClickable(false);
		holder.playerView.setOnLongClickListener(new PlayerLongPressCanceller(holder));
		holder.playerView.getPlayerUIController().showCustomAction1(false);
		// New listeners each bind capture this holder and the current model, so a recycled row
		// plays and acts on the item now shown in it.
		holder.playButton.setOnClickListener(new VideoClickListener(holder,model));
		holder.shareButton.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	public final int getItemCount() {
		return this.videos.size();
	}

	/**
	 * Static, so the separate listener classes can hold a holder without an adapter instance.
	 */
	public static final class VideoViewHolder extends RecyclerView.ViewHolder
	{
		public final YouTubePlayerView playerView;
		public final CircleImageView profileImage;
		public final ImageView shareButton;
		public final ImageView thumbnailView;
		public final TextView titleView;
		public final TextView videoCountView;
		public final TextView expertView;
		public final TextView descriptionView;
        public final CircleImageView playButton;

		public VideoViewHolder(View view) {
			super(view);
			playerView = (YouTubePlayerView) view.findViewById(R.id.video_view);
			profileImage = (CircleImageView) view.findViewById(R.id.cv_profile);
			titleView = (TextView) view.findViewById(R.id.tv_title);
			videoCountView = (TextView) view.findViewById(R.id.tv_videos);
			expertView = (TextView) view.findViewById(R.id.tv_expert);
			descriptionView = (TextView) view.findViewById(R.id.tv_desc);
			shareButton = (ImageView) view.findViewById(R.id.iv_share);
			thumbnailView = (ImageView) view.findViewById(R.id.iv_thumb);
			playButton = (CircleImageView) view.findViewById(R.id.iv_play);
		}
	}
}
