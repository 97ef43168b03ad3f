/*
 * Opens EcommerceCategoryListing for the tapped category. It passes the category's id and name as
 * category_id and category_name and starts the activity from the EcommerceHome context held by
 * TopCategoriesAdapter.
 */
package ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceCategoryListing;
import com.zalririx.vcec.model.ecommerce.EcoTopCategoriesItem;

public final class TopCategoryClickListener implements View.OnClickListener {
    public final EcoTopCategoriesItem category;
    public final TopCategoriesAdapter adapter;

    public TopCategoryClickListener(TopCategoriesAdapter adapter1, EcoTopCategoriesItem category) {
        this.adapter=adapter1;
        this.category=category;
    }

    @Override
    public void onClick(View view) {
        // The category is fixed when the listener is built, once per bind, so the Intent matches
        // the card's current category.
        Intent intent = new Intent(adapter.context, EcommerceCategoryListing.class);
        intent.putExtra("category_id", category.getId());
        intent.putExtra("category_name", category.getCategory_name());
        adapter.context.startActivity(intent);
    }
}
