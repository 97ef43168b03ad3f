/*
 * Binds each subcategory record to a row inflated from layout_elearn_sub_categories and shows the
 * record's name. A tap on the row's layout starts CoursesFromSubCategory with that record's id and
 * name. The adapter holds the list it is given rather than a copy, so later changes by the caller
 * appear only after the adapter is notified.
 */
package app.learning.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.CoursesFromSubCategory;
import com.zalririx.vcec.activities.learning.LearningSubCategory;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

/**
 * Lists the subcategories of one learning category. A tap on a row opens CoursesFromSubCategory,
 * which reads the "id" and "name" extras.
 */
public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    /**
     * Used to start the courses screen. The constructor only accepts LearningSubCategory, so this
     * is always that activity.
     */
    public final Context context;
    /**
     * Shared with the caller; getItemCount reads its size on every call.
     */
    public final List<ElearnSubCategoryData> items;

    public SubCategoryAdapter(LearningSubCategory context, ArrayList<ElearnSubCategoryData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new SubCategoryViewHolder(ViewUtils.inflate(parent, R.layout.layout_elearn_sub_categories, parent, false));
    }

    @Override
    public final void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        final ElearnSubCategoryData item = items.get(position);
        // String.valueOf turns a null name into the visible text "null" rather than an empty
        // title.
        holder.title.setText(String.valueOf(item.getName()));
        // Holders are reused across positions, so each bind installs a new listener that captures
        // this bind's item. Without that, a tap on a recycled row would open the subcategory it
        // showed earlier.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CoursesFromSubCategory.class);
                // Unlike the title, the name extra is the raw value, so a null name is passed on
                // as null.
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the title and the clickable layout once per inflated row, so binds do not search
     * the view tree again.
     */
    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final RelativeLayout layout;

        public SubCategoryViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tv_title);
            this.layout = view.findViewById(R.id.rv_layout);
        }
    }
}
