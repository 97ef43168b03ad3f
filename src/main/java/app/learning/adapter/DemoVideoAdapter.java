package app.learning.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseDemoVideoModelData;
import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists demo videos, each with a thumbnail and a rotating play button that opens DemoVideoListing.
 */
public final class DemoVideoAdapter extends RecyclerView.Adapter<DemoVideoAdapter.DemoVideoViewHolder>
{
	public final List<CourseDemoVideoModelData> videos;
	public final Context context;

    public DemoVideoAdapter(AppCompatActivity baseActivity, ArrayList<CourseDemoVideoModelData> videos) {
        this.context = baseActivity;
		this.videos = videos;
    }

	@Override
	public final int getItemCount() {
		return videos.size();
    }

    @Override
    public final DemoVideoAdapter.DemoVideoViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_course_demo_videos, parent , false);
        DemoVideoAdapter.DemoVideoViewHolder holder = new DemoVideoAdapter.DemoVideoViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(DemoVideoAdapter.DemoVideoViewHolder holder, int position) {
		final CourseDemoVideoModelData model = videos.get(position);
		final DemoVideoViewHolder videoViewHolder = holder;
		Glide.with(context).load(model.getCourse_thumbnail())
		.into(videoViewHolder.thumbnailView);
		// Half turn around the button's own center
		Animation animation = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
		final Animation animation2 = animation;
		// A half turn over 5000 ms at constant speed, started anew on every bind.
		animation2.setDuration(5000L);
		animation2.setInterpolator(new LinearInterpolator());
		final View playButton = videoViewHolder.playButton;
		// Starting on a recycled holder begins the turn again from 0 degrees.
		playButton.startAnimation(animation2);
		final View playButton2 = videoViewHolder.playButton;
		// Each bind replaces the click listener with one built for this row's model.
		playButton2.setOnClickListener(new DemoVideoClickListener(this, model));
    }

    public final class DemoVideoViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView thumbnailView;
        public final CircleImageView playButton;


        public DemoVideoViewHolder(View view)
        {
            super(view);
            thumbnailView = (ImageView) view.findViewById(R.id.iv_image);
            playButton = (CircleImageView) view.findViewById(R.id.iv_play);
        }
    }
}
