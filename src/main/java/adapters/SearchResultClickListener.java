/*
 * Opens CourseSearchingUsingSearch for a tapped search result. The result's sub-category id,
 * sub-category name and course name go in as Intent extras.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.CourseSearchingUsingSearch;
import com.zalririx.vcec.model.SearchResultDataModel;

public final class SearchResultClickListener implements View.OnClickListener {
    private final SearchResultAdapter adapter;
    private final SearchResultDataModel model;

    SearchResultClickListener(final SearchResultAdapter adapter, final SearchResultDataModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(final View v) {
        // The extras sit under the keys "s_id", "s_name" and "course_name", which the receiving
        // screen must use to read them.
        final Intent intent = new Intent(adapter.context, CourseSearchingUsingSearch.class);
        intent.putExtra("s_id", model.getSub_category_id());
        intent.putExtra("s_name", model.getSname());
        intent.putExtra("course_name", model.getCourse_name());
        // Started from whatever Context the adapter was given. If that is not an activity,
        // startActivity would need the new-task flag, which is not set here.
        adapter.context.startActivity(intent);
    }

}
