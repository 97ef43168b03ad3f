/*
 * Turns a category checkbox change into filtering on the AvailableCourses activity and keeps the
 * static CategoryAdapter.selectedCount in step. Checking adds one and filters with the box label
 * as the third argument. Unchecking subtracts one and either resets the filter when nothing is
 * left, or drops the label from the activity's selectedCategories and refilters with all arguments
 * empty. Because the count is static, every CategoryAdapter shares it.
 */
package app.learning.adapter;

import android.widget.CompoundButton;

import com.zalririx.vcec.activities.learning.AvailableCourses;

public final class CourseFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CourseFilterCheckedListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the box's own state, not the isChecked argument.
        boolean boxChecked = holder.checkBox.isChecked();
        if (boxChecked) {
            CategoryAdapter.selectedCount += 1;
            // The cast needs the adapter's context to be AvailableCourses; any other context
            // throws ClassCastException here.
            AvailableCourses availableCourses = (AvailableCourses) adapter.context;
            String text = holder.checkBox.getText().toString();
            availableCourses.filterCourses("", "", text, "", "", "");
        } else {
            int remaining = CategoryAdapter.selectedCount - 1;
            CategoryAdapter.selectedCount = remaining;
            // E.g. with selectedCount 1, unchecking gives remaining 0, so the filter is reset
            // instead of refiltered; a count already at 0 or below also resets.
            if (remaining < 1) {
                AvailableCourses availableCourses = (AvailableCourses) adapter.context;
                availableCourses.resetFilter();
            } else {
                AvailableCourses availableCourses = (AvailableCourses) adapter.context;
                String text = holder.checkBox.getText().toString();
                // Removes the label from the activity's selection, then filters on the ones left.
                availableCourses.selectedCategories.remove(text);
                availableCourses.filterCourses("", "", "", "", "", "");
            }
        }
    }
}
