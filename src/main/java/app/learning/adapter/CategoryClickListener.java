/*
 * Starts LearningSubCategory for one category and hands over its id and name; it holds the adapter
 * only to reach the context the adapter was built with, so the new screen is launched from that
 * activity.
 */
package app.learning.adapter;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.LearningSubCategory;
import com.zalririx.vcec.model.Learning.CategoriesItem;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter2 adapter;
    public final CategoriesItem category;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, LearningSubCategory.class);
        intent.putExtra("category_id", category.getId());
        intent.putExtra("category_name", category.getName());
        adapter.context.startActivity(intent);
    }

    public CategoryClickListener(CategoryAdapter2 adapter, CategoriesItem category) {
        this.adapter = adapter;
        this.category = category;
    }
}
