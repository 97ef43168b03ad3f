/*
 * Fills a RecyclerView with top categories, each a title and an icon from
 * layout_ecom_top_categories. The raw Adapter type means onBindViewHolder casts the base holder to
 * the TopCategoryViewHolder made in onCreateViewHolder. An empty icon string shows a faded round
 * placeholder. Tapping a card hands the category to TopCategoryClickListener, which opens the
 * category listing screen.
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
import com.zalririx.vcec.model.ecommerce.EcoTopCategoriesItem;

import java.util.ArrayList;
import java.util.List;

public final class TopCategoriesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<EcoTopCategoriesItem> categories;

    public TopCategoriesAdapter(EcommerceHome context, ArrayList categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public TopCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.layout_ecom_top_categories, viewGroup, false);
        return new TopCategoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder builds only TopCategoryViewHolder.
        TopCategoryViewHolder holder = (TopCategoryViewHolder) viewHolder;
        EcoTopCategoriesItem category = categories.get(i);
        holder.title.setText(String.valueOf(category.getCategory_name()));

        // getCategory_icon() must not be null. An empty value loads the round icon at alpha 50 of
        // 255.
        if(category.getCategory_icon().equals("")){
            holder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(holder.image);
        }else{
            // Full opacity is restored because holders are recycled and may still be faded from a
            // placeholder row.
            holder.image.setAlpha(255);
            Glide.with(context).load(category.getCategory_icon()).into(holder.image);
        }

        // Built per bind so that the click opens the category the holder now shows.
        holder.layout.setOnClickListener(new TopCategoryClickListener(this,category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final class TopCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final RelativeLayout layout;

        public TopCategoryViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            layout = view.findViewById(R.id.rv_layout);
        }
    }
}
