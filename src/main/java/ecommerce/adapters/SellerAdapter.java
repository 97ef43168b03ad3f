/*
 * Shows best sellers as rows with a name, a circular store logo and a store image.
 * onCreateViewHolder inflates layout_seller into a SellerViewHolder, and onBindViewHolder casts
 * the raw holder back to that type before filling it. Both images fall back to the
 * app_toolbar_icon drawable when their URL string is empty. Only the logo gets a click listener.
 */
package ecommerce.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.BestSellerItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class SellerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<BestSellerItem> sellers;

    public SellerAdapter(EcommerceHome context, ArrayList sellers) {
        this.context = context;
        this.sellers = sellers;
    }

    @Override
    public SellerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.layout_seller, viewGroup, false);
        return new SellerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int i) {
        // The cast holds because onCreateViewHolder returns only SellerViewHolder.
        SellerViewHolder sellerViewHolder = (SellerViewHolder) holder1;
        BestSellerItem seller = sellers.get(i);
        sellerViewHolder.username.setText(seller.getName());

        // getStore_logo() must not be null. Both branches load something into the icon, so a
        // recycled row never keeps the previous seller's logo.
        if(seller.getStore_logo().equals("")){
            Glide.with(context).load(R.drawable.app_toolbar_icon).into(sellerViewHolder.icon);
        }else{
            Glide.with(context).load(seller.getStore_logo()).into(sellerViewHolder.icon);
        }

        // Only the circular logo reacts to taps; the name and store image have no listener set
        // here.
        sellerViewHolder.icon.setOnClickListener(new SellerClickListener());

        // getStore_image() must not be null; the same fallback drawable stands in when it is
        // empty.
        if(seller.getStore_image().equals("")){
            Glide.with(context).load(R.drawable.app_toolbar_icon).into(sellerViewHolder.image);
        }else{
            Glide.with(context).load(seller.getStore_image()).into(sellerViewHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        return sellers.size();
    }

    public final class SellerViewHolder extends RecyclerView.ViewHolder {
        public final TextView username;
        public final CircleImageView icon;
        public final ImageView image;

        public SellerViewHolder(View view) {
            super(view);

            username = view.findViewById(R.id.tv_username);
            icon = view.findViewById(R.id.iv_icon);
            image = view.findViewById(R.id.iv_image);
            RelativeLayout layout = view.findViewById(R.id.rv_layout);
        }
    }
}
