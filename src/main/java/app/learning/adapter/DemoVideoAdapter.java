/*
 * Shows a course's demo videos as thumbnail rows whose play button turns half a circle on every
 * bind. Tapping that button opens the demo video listing through a DemoVideoClickListener. The
 * activity passed in is the context both for Glide image loading and for starting that screen.
 */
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
    public final DemoVideoAdapter.DemoVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_course_demo_videos, parent , false);
        return new DemoVideoAdapter.DemoVideoViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(DemoVideoAdapter.DemoVideoViewHolder holder, int position) {
		final CourseDemoVideoModelData model = videos.get(position);
		// Glide bound to the activity stops loading when that activity is destroyed, and loading
		// into the holder's view replaces any request left from the row's earlier item.
		Glide.with(context).load(model.getCourse_thumbnail())
		.into(holder.thumbnailView);
		// Half turn around the button's own center
		Animation animation = new RotateAnimation(0.0F, 180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		// The turn runs over five seconds at constant speed with no repeat set, so it plays once
		// and, without fill-after, snaps back to its start angle when done; each rebind restarts
		// it.
		animation.setDuration(5000L);
		animation.setInterpolator(new LinearInterpolator());
		holder.playButton.startAnimation(animation);
		// A new listener per bind captures this row's model, so a recycled row opens the video it
		// currently shows.
		holder.playButton.setOnClickListener(new DemoVideoClickListener(this, model));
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
