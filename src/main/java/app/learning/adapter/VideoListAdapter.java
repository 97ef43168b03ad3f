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

/**
 * A video list where each row shows a thumbnail until its play button is tapped, then loads the
 * player in the same place.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>
{
    public final List<SimpleLearningVideoItem> videos;
    public final Context context;

	public VideoListAdapter(LearningActivity learningActivity, ArrayList<SimpleLearningVideoItem> arrayList) {
		this.videos = arrayList;
		this.context = learningActivity;
		LayoutInflater.from(learningActivity);
	}

	@Override
	public final VideoListAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		View view = ViewUtils.inflate(parent,R.layout.custom_elearn_videos ,parent,false);
		VideoViewHolder holder = new VideoListAdapter.VideoViewHolder(view);
		return holder;
	}

	@Override
	public final void onBindViewHolder(VideoListAdapter.VideoViewHolder holder, int position) {
		SimpleLearningVideoItem model = videos.get(position);
        final VideoViewHolder videoViewHolder = holder;
        videoViewHolder.thumbnailView.setVisibility(View.VISIBLE);
        videoViewHolder.playButton.setVisibility(View.VISIBLE);
        videoViewHolder.playerView.setVisibility(View.GONE);
        String mtitle = model.getTitle();
        videoViewHolder.titleView.setText(mtitle);
        String mVideocount = model.getVideos();
        videoViewHolder.videoCountView.setText(mVideocount);
        String mExpert = model.getExpert_in();
        videoViewHolder.expertView.setText(mExpert);
        videoViewHolder.titleView.setOnClickListener(new VideoTitleClickListener(this,model));
        final String mdesc = model.getDescription();
        // An empty description hides the view; the description must not be null, since equals is
        // called on it.
        if (mdesc.equals(""))
        {
          videoViewHolder.descriptionView.setVisibility(View.GONE);
        } else
        {
		  videoViewHolder.descriptionView.setVisibility(View.VISIBLE);
		  videoViewHolder.descriptionView.setText(model.getDescription());
        }

		final String mimage = model.getProfile();
		mimage.equals("");
		// Glide loads the profile image and the thumbnail using the adapter's context.
		Glide.with(context).load(model.getProfile())
		.into(videoViewHolder.profileImage);
		Glide.with(context).load(model.getThumbnail_image())
		.into(videoViewHolder.thumbnailView);
		// Player controls are hidden at bind time, and PlayerReadyListener applies the same
		// settings again after loading.
		videoViewHolder.playerView.getPlayerUIController().showYouTubeButton(false);
		videoViewHolder.playerView.getPlayerUIController().showVideoTitle(false);
		videoViewHolder.playerView.getPlayerUIController().showMenuButton(false);
		videoViewHolder.playerView.getPlayerUIController().showFullscreenButton(false);
		videoViewHolder.playerView.getPlayerUIController().showFullscreenButton(false);
		videoViewHolder.playerView.setLongClickable(false);
		// Long presses on the player are cancelled without being consumed.
		videoViewHolder.playerView.setOnLongClickListener(new PlayerLongPressCanceller(videoViewHolder));
		videoViewHolder.playerView.getPlayerUIController().showCustomAction1(false);
		// The play button swaps in the player and loads the video; the row's model supplies the
		// id.
		VideoClickListener videoClickListener = new VideoClickListener(videoViewHolder,model);
 		videoViewHolder.playButton.setOnClickListener(videoClickListener);
		// The share listener gets only the adapter, not the row's item.
		ShareClickListener listener = new ShareClickListener(this);
		videoViewHolder.shareButton.setOnClickListener(listener);
	}

	@Override
	public final int getItemCount() {
		return this.videos.size();
	}

	/**
	 * A static class, so holders carry no reference to the adapter and listeners can hold them
	 * alone.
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
