/*
 * RecyclerView adapter that shows one row per learning category. Each row binds the category name
 * and an icon loaded with Glide. A tap starts LearningSubCategory with the category's id and name
 * as extras. The list passed in is held as given, so the item count and positions follow that
 * list. Each holder looks up its three views once, when it is created.
 */
package app.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.LearningSubCategory;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

/**
 * Lists learning categories for TopCategory and CourseSearching. A tap on a row opens
 * LearningSubCategory for that category, as CategoryAdapter2 does on the home screen.
 */
public final class CategoryAdapter3 extends RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder> {
    /**
     * Used for Glide and to start activities. The constructor takes an AppCompatActivity, so
     * startActivity runs from an activity context and needs no new-task flag.
     */
    public final Context context;
    public final List<CategoriesItem> items;

    public CategoryAdapter3(AppCompatActivity context, ArrayList<CategoriesItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new CategoryViewHolder(ViewUtils.inflate(parent, R.layout.layout_elearn_categories, parent, false));
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Final so the click listener below keeps the item bound at this moment, not whatever the
        // holder shows later.
        final CategoriesItem item = items.get(position);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.title.setText(String.valueOf(item.getName()));
        // An empty icon URL falls back to the app_toolbar_icon drawable.
        if (item.getIcon().equals("")) {
            Glide.with(context).load(Integer.valueOf(R.drawable.app_toolbar_icon)).into(holder.image);
        } else {
            Glide.with(context).load(item.getIcon()).into(holder.image);
        }
        // Each bind sets a new listener over the old one, so a recycled row opens the category it
        // now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LearningSubCategory.class);
                intent.putExtra("category_id", item.getId());
                intent.putExtra("category_name", item.getName());
                context.startActivity(intent);
            }
        });
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final RelativeLayout layout;

        public CategoryViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_icon);
            this.title = view.findViewById(R.id.tv_title);
            this.layout = view.findViewById(R.id.rv_layout);
        }
    }
}
