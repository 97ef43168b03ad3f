/*
 * Shows course reviews, each with the reviewer's name, a title, the message, an avatar, a rating
 * caption and a star bar. The rating arrives as a string and is used twice: as written in the
 * caption, and parsed then floored to a whole star count for the bar.
 */
package app.learning.adapter;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import util.ViewUtils;
import com.zalririx.vcec.model.Learning.ReviewsItem;
import com.whinc.widget.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class ReviewsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<ReviewsItem> items;

    public ReviewsAdapter(AppCompatActivity context, ArrayList<ReviewsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_elearn_reviews, parent, false);

        return new ReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder receiveHolder = (ReviewViewHolder) holder;
        final ReviewsItem item = items.get(position);

        receiveHolder.username.setText(item.getUsername());
        receiveHolder.title.setText(item.getTitle());
        String desc = item.getMessage();
        receiveHolder.desc.setText(desc);
        // A rating of "4.5" gives the caption "Overall 4.5 Rating".
        String rating =  "Overall "+ item.getRating()+" Rating" ;
        receiveHolder.rating.setText(rating);

        // An empty string and the literal text "null" both show the default profile icon.
        if (item.getProfile().equals("") || item.getProfile().equals("null")) {
            com.bumptech.glide.Glide.with(context)
                    .load(R.drawable.ic_profile)
                    .into(receiveHolder.profileImage);
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(item.getProfile())
                    .into(receiveHolder.profileImage);
        }
        // Floors rather than rounds: "4.5" gives 4 stars and "3.9" gives 3.
        int stars = (int) Math.floor(Double.parseDouble(item.getRating()));
        receiveHolder.ratingBar.setCount(stars);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final TextView username, title, desc, rating;
        public final RatingBar ratingBar;

        /**
         * The views are looked up once for each inflated row and reused on later binds.
         */
        public ReviewViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_profile);
            username = itemView.findViewById(R.id.tv_username);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            rating = itemView.findViewById(R.id.tv_rating);
            RelativeLayout rvLayout = itemView.findViewById(R.id.rv_layout);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }
    }
}
