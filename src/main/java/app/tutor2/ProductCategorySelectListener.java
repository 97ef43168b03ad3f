/*
 * Reacts to a category pick by finding the category with the same name in the activity's list and
 * storing its id in selectedCategoryId. It then requests that category's sub-categories, and
 * ProductSubCategoryCallback handles the reply for the same activity.
 */
package app.tutor2;

import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

import app.api.ApiClient;

public final class ProductCategorySelectListener implements AwesomeSpinner.onSpinnerItemClickListener<String> {
    public final PelmeRiaAdd productAddActivity;
    public ProductCategorySelectListener(PelmeRiaAdd productAddActivity) {
        this.productAddActivity = productAddActivity;
    }

    @Override
    public void onItemSelected(int position, String itemAtPosition) {
        // The name comes from the spinner's selected item, not from the itemAtPosition argument.
        String name = productAddActivity.categorySpinner.getSelectedItem().toString();
        for (int i = 0; i < productAddActivity.categories.size(); i++) {
            // The first category with an equal name wins. If none matches, selectedCategoryId keeps
            // its old value and nothing is fetched.
            if (productAddActivity.categories.get(i).getName().equals(name)) {
                productAddActivity.selectedCategoryId = productAddActivity.categories.get(i).getId();
                ApiClient.getService().getSubCategories(productAddActivity.selectedCategoryId)
                        .enqueue(new ProductSubCategoryCallback(productAddActivity));
                // Stopping here sends at most one request per pick.
                break;
            }
        }
    }
}
