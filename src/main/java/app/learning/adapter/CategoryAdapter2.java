/*
 * Binds a list of learning categories into RecyclerView rows that show a name and an icon, and
 * opens the sub-category screen for the tapped row. onCreateViewHolder inflates a row and the
 * holder looks up its three views once. onBindViewHolder fills those views from the item at the
 * position and attaches a fresh CategoryClickListener, which reads this adapter's context to start
 * the next screen.
 */
package app.learning.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import util.ViewUtils;

public final class CategoryAdapter2
        extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {
    public final Context context;
    public final List<CategoriesItem> items;

    public final class CategoryViewHolder
            extends RecyclerView.ViewHolder {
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

    @Override
    public final void onBindViewHolder(CategoryViewHolder holder,
                                       int position) {
        CategoriesItem categoriesItem = items.get(position);
        holder.title.setText(String.valueOf(categoriesItem.getName()));
        
        RequestBuilder<Drawable> request;

        // An empty icon string falls back to the bundled app toolbar drawable, loaded by its
        // resource id; any other value is handed to Glide as the image source. Both branches build
        // the same request type, so one into() call finishes either.
        if (categoriesItem.getIcon().equals("")) {
            request = Glide.with(context)
                    .load(Integer.valueOf(R.drawable.app_toolbar_icon));
        } else {
            request = Glide.with(context)
                    .load(categoriesItem.getIcon());
        }
      request.into(holder.image);

        // A new listener per bind captures this row's item, so a recycled row opens the category
        // it currently shows.
        holder.layout.setOnClickListener(new CategoryClickListener(this, categoriesItem));
    }

    @Override
    public final CategoryViewHolder
    onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new CategoryViewHolder(
                ViewUtils.inflate(viewGroup, R.layout.layout_elearn_categories, viewGroup, false));
    }

    public CategoryAdapter2(
            AppCompatActivity context,
            ArrayList<CategoriesItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
