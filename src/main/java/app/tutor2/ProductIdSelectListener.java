package app.tutor2;

import com.zalririx.vcec.activities.learning.Tutor.PelmeRiaAdd;
import com.isapanah.awesomespinner.AwesomeSpinner;

/**
 * When a sub-category is picked, it stores its id in selectedSubCategoryId.
 */
public final class ProductIdSelectListener implements AwesomeSpinner.onSpinnerItemClickListener<String> {
    public final PelmeRiaAdd productAddActivity;
    public ProductIdSelectListener(PelmeRiaAdd productAddActivity) {
        this.productAddActivity = productAddActivity;
    }

    @Override
    public void onItemSelected(int position, String itemAtPosition) {
        // Reads the spinner's current selection and ignores the argument.
        String subCatName = productAddActivity.subCategorySpinner.getSelectedItem().toString();
        for (int i = 0; i < productAddActivity.subCategories.size(); i++) {
            // The first equal name wins. If none matches, selectedSubCategoryId keeps its old value.
            if (productAddActivity.subCategories.get(i).getName().equals(subCatName)) {
                productAddActivity.selectedSubCategoryId = productAddActivity.subCategories.get(i).getId();
                break;
            }
        }
    }
}
