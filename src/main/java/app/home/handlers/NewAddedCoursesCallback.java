/*
 * Puts newly added courses from a reply into the main activity's shared list and binds a fresh
 * adapter to the newly added list view. A reply is used only when the HTTP call succeeds and the
 * success field equals "1", ignoring case; other replies and failures change nothing.
 */
package app.home.handlers;

import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.NewAddedCourse;
import com.zalririx.vcec.model.Learning.NewAddedCourseItem;

import java.util.List;

import app.learning.adapter.NewAddedCourseAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewAddedCoursesCallback implements Callback<NewAddedCourse> {
    public final MainActivity activity;

    public NewAddedCoursesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
        // A body whose success field is "0" leaves the earlier list and adapter in place.
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<NewAddedCourseItem> itemList = response.body().getData();
            // Clearing first means a repeated response replaces the list instead of appending to
            // it. An empty result sets an adapter over the empty list.
            this.activity.newlyAddedCourseItems.clear();
            this.activity.newlyAddedCourseItems.addAll(itemList);
            if (this.activity.newlyAddedCourseItems != null) {
                this.activity.newlyAddedList.setAdapter(new NewAddedCourseAdapter(this.activity, this.activity.newlyAddedCourseItems));
            }
        }
    }

    @Override
    public final void onFailure(Call<NewAddedCourse> call, Throwable t) {
    }
}
