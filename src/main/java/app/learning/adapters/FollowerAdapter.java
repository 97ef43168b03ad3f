/*
 * RecyclerView adapter for the TutorFollowerList screen, one row per TutorFollowingModelListItem.
 * Each bind shows the name and a circular profile picture loaded by Glide. It then attaches
 * TutorOpenListener to the row and TutorUnfollowListener to the unfollow text.
 * TutorUnfollowListener removes entries from the followers list this adapter holds and notifies
 * the adapter, so that list must be mutable.
 */
package app.learning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.TutorFollowerList;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelListItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class FollowerAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List followers;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      FollowerAdapter.FollowerViewHolder viewHolder = (FollowerAdapter.FollowerViewHolder)holder;
      TutorFollowingModelListItem follower = (TutorFollowingModelListItem)this.followers.get(position);
      // String.valueOf shows a null name as the text "null".
      String name = String.valueOf(follower.getName());
      viewHolder.nameText.setText(name);
      // An empty profile string loads the default profile drawable; equals is called on the
      // profile value, so that value must not be null.
      if (follower.getProfile().equals("")) {
         Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_profile)).into(viewHolder.profileImage);
      } else {
         Glide.with(this.context).load(follower.getProfile()).into(viewHolder.profileImage);
      }

      TutorOpenListener openListener = new TutorOpenListener(this, follower);
      viewHolder.layout.setOnClickListener(openListener);
      // The bind-time position is passed along, but the unfollow reply finds the item again with
      // indexOf, because rows above it may have been removed since.
      TutorUnfollowListener unfollowListener = new TutorUnfollowListener(this, follower, position);
      viewHolder.unfollowButton.setOnClickListener(unfollowListener);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ViewUtils.inflate(parent, R.layout.layout_my_follower_list, parent, false);
      return new FollowerAdapter.FollowerViewHolder(view);
   }

   public FollowerAdapter(TutorFollowerList activity, ArrayList followers) {
      this.context = activity;
      this.followers = followers;
   }

   @Override
   public int getItemCount() {
      return this.followers.size();
   }

   /**
    * Holder for one follower row; its views are looked up once, when the row is inflated.
    */
   public final class FollowerViewHolder extends RecyclerView.ViewHolder {
      public final RelativeLayout layout;
      public final TextView nameText;
      public final TextView unfollowButton;
      public final CircleImageView profileImage;

      public FollowerViewHolder(View view) {
         super(view);
         this.profileImage = (CircleImageView)view.findViewById(R.id.iv_profile);
         this.nameText = (TextView)view.findViewById(R.id.tv_username);
         this.unfollowButton = (TextView)view.findViewById(R.id.tv_unfollow);
         this.layout = (RelativeLayout)view.findViewById(R.id.rv_layout);
      }
   }
}
