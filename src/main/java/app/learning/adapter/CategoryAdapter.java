/*
 * Shows one checkbox per course category and remembers the checked names in checkedCategories, so
 * a recycled row is redrawn with its own state. Each bind installs a listener that first updates
 * that set and then hands the change to a CourseFilterCheckedListener. That listener keeps the
 * static selectedCount and asks the AvailableCourses activity to filter or reset. It casts this
 * adapter's context back to that activity, so the adapter has to be built with it.
 */
package app.learning.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.AvailableCourses;
import com.zalririx.vcec.model.Learning.CategoriesItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{
	public final List<CategoriesItem> categories;
    /**
     * Keyed by display text, so two categories with the same name share one checked state; it
     * lives only as long as this adapter.
     */
    private final Set<String> checkedCategories = new HashSet<>();
    public final Context context;
    // Number of currently checked categories
    public static int selectedCount;

    public CategoryAdapter(AvailableCourses courseActivity, ArrayList<CategoriesItem> categories) {
        this.context = courseActivity;
		this.categories = categories;
    }

    @Override
    public final int getItemCount() {
		return this.categories.size();
    }

    @Override
    public final CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_filter_sidebar_category, parent, false);
        return new CategoryAdapter.CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder holder, int position) {
		String categoryName = String.valueOf(categories.get(position).getName());

	    holder.checkBox.setText(categoryName);
	    final CourseFilterCheckedListener listener = new CourseFilterCheckedListener(this, holder);
	    // The old listener is detached before setChecked, or restoring a recycled row's state
	    // would fire the previous row's listener and change the set and count for the wrong
	    // category.
	    holder.checkBox.setOnCheckedChangeListener(null);
	    holder.checkBox.setChecked(checkedCategories.contains(categoryName));
	    // The set is updated before forwarding, so it already matches the box when the activity
	    // refilters.
	    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
	            if (isChecked) {
	                checkedCategories.add(categoryName);
	            } else {
	                checkedCategories.remove(categoryName);
	            }
	            listener.onCheckedChanged(button, isChecked);
	        }
	    });

    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        public final CheckBox checkBox;

        public CategoryViewHolder(View view)
        {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.chk_cat);
        }
    }
}
