/*
 * Shows a following list, one row per TutorFollowingModelListItem, each with a username and a
 * round avatar. FollowingViewHolder caches both views when onCreateViewHolder inflates a row.
 * onBindViewHolder fills them, loading the avatar with Glide through the context given to the
 * constructor.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.TutorFollowingList;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelListItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TutorFollowingAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List<TutorFollowingModelListItem> followings;

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      FollowingViewHolder followingHolder = (FollowingViewHolder)holder;
      //Item from given Index in List
      TutorFollowingModelListItem item = followings.get(position);
      String username = String.valueOf(item.getUsername());
      followingHolder.usernameView.setText(username);

      // An empty avatar address or the literal text "null" shows the bundled ic_profile drawable
      // instead of a network image.
      RequestBuilder request = !item.getUprofile().equals("") && !item.getUprofile().equals("null")
         ? Glide.with(this.context).load(item.getUprofile())
         : Glide.with(this.context).load(Integer.valueOf(R.drawable.ic_profile));
      // Loading into the view on every bind replaces whatever image a recycled row held.
      request.into(followingHolder.avatarView);
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_following_list, parent, false);
      return new FollowingViewHolder(itemView);
   }

   @Override
   public final int getItemCount() {
      return followings.size();
   }

   /**
    * The context must be a TutorFollowingList screen; the list is kept as passed, not copied.
    */
   public TutorFollowingAdapter(TutorFollowingList context, ArrayList followings) {
      this.context = context;
      this.followings = followings;
   }

   public final class FollowingViewHolder extends RecyclerView.ViewHolder {
      public final CircleImageView avatarView;
      public final TextView usernameView;

      public FollowingViewHolder(View view) {
         super(view);
         this.avatarView = (CircleImageView)view.findViewById(R.id.iv_profile);
         this.usernameView = (TextView)view.findViewById(R.id.tv_username);
      }
   }
}
