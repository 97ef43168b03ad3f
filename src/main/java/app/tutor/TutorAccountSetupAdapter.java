/*
 * Shows a list of account-setup media entries, each row with a title, a subtitle and a thumbnail,
 * and makes each row clickable. onCreateViewHolder inflates a row and the view holder looks up its
 * four views once. onBindViewHolder then fills those views from the entry at the row's position
 * and attaches a VideoClickListener built from this adapter and that entry. The constructor
 * supplies the list and the context, and every bind reads them.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetupDetail;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupMediaModelList;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TutorAccountSetupAdapter extends RecyclerView.Adapter<TutorAccountSetupAdapter.TutorAccountSetupViewHolder> {

        /**
         * The constructor stores the caller's list reference, not a copy. Changes the caller makes
         * to it appear here once the adapter is notified, and its size is what getItemCount
         * reports.
         */
        public final List<TutorAccountSetupMediaModelList> mediaList;
        public final Context context;

    @Override
    public void onBindViewHolder(TutorAccountSetupViewHolder holder, int position) {
        TutorAccountSetupMediaModelList media = this.mediaList.get(position);
        String title = String.valueOf(media.getTitle());
        holder.titleView.setText(title);
        String subTitle = String.valueOf(media.getSub_title());
        holder.subTitleView.setText(subTitle);
        // Glide loads the thumbnail in the background, tied to this context, into the row's image
        // view. When a row is recycled, the new request takes the place of the earlier one for
        // that view.
        Glide.with(this.context).load(media.getThumbnail()).into(holder.thumbnailView);
        // A new listener is built on every bind, so a recycled row does not keep the entry it
        // showed before.
        View.OnClickListener listener = new VideoClickListener(this, media);
        holder.containerLayout.setOnClickListener(listener);
    }

    @Override
    public TutorAccountSetupAdapter.TutorAccountSetupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.layout_account_setup_view_detail, parent, false);
        return new TutorAccountSetupAdapter.TutorAccountSetupViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.mediaList.size();
    }

    public TutorAccountSetupAdapter(TutorAccountSetupDetail context, ArrayList mediaList){
        super();
        // The detail screen is passed in and kept as the plain Context that Glide and the click
        // listener use.
        this.context = (Context)context;
        this.mediaList = mediaList;
    }

        /**
         * Looks up the row's views once, when the row is created, so binding only has to set
         * values on them.
         */
        public final class TutorAccountSetupViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView subTitleView;
            public final ImageView thumbnailView;
            public final LinearLayout containerLayout;

            public TutorAccountSetupViewHolder(View itemView) {
                super(itemView);
                this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
                this.subTitleView = (TextView)itemView.findViewById(R.id.tv_sub_text);
                this.thumbnailView = (ImageView)itemView.findViewById(R.id.iv_thumbnail);
                this.containerLayout = (LinearLayout)itemView.findViewById(R.id.ll_layout);
            }
        }
    }
