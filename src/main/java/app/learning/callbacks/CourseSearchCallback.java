/*
 * Retrofit callback that loads the course catalogue for the search screen and wires the search
 * view to filter it locally. On a successful non-empty load it refills courseItems, builds the
 * adapter and only then registers the query and open/close listeners, so searching has no effect
 * until such a load has arrived. Typing swaps the adapter's items for the matches from
 * getSuggestions while courseItems keeps the full set. Clearing the query or closing the search
 * view hides the results list and brings back the search and category layouts.
 */
package app.learning.callbacks;

import android.util.Log;
import android.view.View;

import app.learning.adapter.NewAddedCourseAdapter;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.zalririx.vcec.activities.learning.CourseSearching;
import com.zalririx.vcec.model.Learning.NewAddedCourse;
import com.zalririx.vcec.model.Learning.NewAddedCourseItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseSearchCallback implements Callback<NewAddedCourse> {

    public final CourseSearching searching;

    public CourseSearchCallback(CourseSearching searching) {
        this.searching = searching;
    }

    @Override
    public void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
        // The spinner is hidden before any check, so it stops on every outcome, including a
        // non-2xx status.
        searching.progressBar.setVisibility(View.GONE);
        if(response.isSuccessful()){
            if(response.body().getSuccess().equalsIgnoreCase("1")){
                List<NewAddedCourseItem> list = response.body().getData();
                searching.courseItems.clear();
                searching.courseItems.addAll(list);
                if(searching.courseItems != null && searching.courseItems.size()>0){
                    // The adapter is stored on the screen because the query listener below reaches
                    // it later through that field.
                    searching.courseAdapter = new NewAddedCourseAdapter(searching,searching.courseItems);
                    searching.coursesList.setAdapter(searching.courseAdapter);

                    searching.searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            searching.searchLayout.setVisibility(View.GONE);
                            searching.categoriesLayout.setVisibility(View.GONE);
                            searching.coursesList.setVisibility(View.VISIBLE);
                            // Filtering always starts from courseItems, not from the adapter's
                            // current items, so deleting characters widens the results again.
                            List<NewAddedCourseItem> suggestions = getSuggestions(query,searching.courseItems);
                            // Replace the adapter's items with a fresh copy of the matches
                            ArrayList<NewAddedCourseItem> filtered = new ArrayList<>();
                            // The list is handed over before it is filled; because it is the same
                            // object, the addAll on the next line still changes what the adapter
                            // holds.
                            searching.courseAdapter.items = filtered;
                            filtered.addAll(suggestions);
                            searching.courseAdapter.notifyDataSetChanged();
                            return false;
                        }

                        @Override
                        public boolean onQueryTextCleared() {
                            searching.coursesList.setVisibility(View.GONE);
                            searching.searchLayout.setVisibility(View.VISIBLE);
                            searching.categoriesLayout.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            return false;
                        }
                    });

                    searching.searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
                        @Override
                        public void onSearchViewShown() {
                            // Opening the search view shows the results list in place of the
                            // search and category layouts, the same switch that onQueryTextChange
                            // makes.
                            searching.coursesList.setVisibility(View.VISIBLE);
                            searching.searchLayout.setVisibility(View.GONE);
                            searching.categoriesLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSearchViewClosed() {

                            searching.coursesList.setVisibility(View.GONE);
                            searching.searchLayout.setVisibility(View.VISIBLE);
                            searching.categoriesLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSearchViewShownAnimation() {

                        }

                        @Override
                        public void onSearchViewClosedAnimation() {
                            Log.d("SimpleSearchView", "onSearchViewClosedAnimation");
                        }
                    });
                } else if (searching.coursesList.getAdapter() != null) {
                    // With zero items no listeners are set up, and an existing adapter is only
                    // told to redraw.
                    searching.coursesList.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Does a case-insensitive substring match of the query against each item's name, company name
     * and course name, adding an item once if any field matches and keeping catalogue order.
     * Example: query "Jav" becomes "jav" and matches a course named "Java Basics". An empty query
     * is contained in every string, so every item is returned.
     */
    private List<NewAddedCourseItem> getSuggestions(String query, ArrayList<NewAddedCourseItem> courses){
        List<NewAddedCourseItem> suggestions = new ArrayList<>();
        final String search = query.toLowerCase();
        for (NewAddedCourseItem item : courses) {
            final String itemName = item.getName().toLowerCase();
            final String companyName = item.getCompany_name().toLowerCase();
            final String courseName = item.getCourse_name().toLowerCase();
            if (itemName.contains(search) || companyName.contains(search) || courseName.contains(search)) {
                suggestions.add(item);
            }
        }
        return suggestions;
    }

    @Override
    public void onFailure(Call<NewAddedCourse> call, Throwable t) {
        // A failed call only stops the spinner, and listeners set by an earlier successful load
        // stay in place.
        searching.progressBar.setVisibility(View.GONE);
    }
}
