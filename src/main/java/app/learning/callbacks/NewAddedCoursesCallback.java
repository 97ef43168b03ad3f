/*
 * Retrofit callback that fills the newly added courses screen from the server response. It hides
 * the progress bar, and when the success flag is "1" it refills the screen's items. It then sets a
 * fresh NewAddedCourseAdapter on newList, or only notifies the existing adapter when the result is
 * empty.
 */
package app.learning.callbacks;

import android.view.View;

import app.learning.adapter.NewAddedCourseAdapter;

import com.zalririx.vcec.activities.learning.NewAdded;
import com.zalririx.vcec.model.Learning.NewAddedCourse;
import com.zalririx.vcec.model.Learning.NewAddedCourseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewAddedCoursesCallback implements Callback<NewAddedCourse> {

    public final NewAdded added;

    public NewAddedCoursesCallback(NewAdded newAdded) {
        this.added = newAdded;
    }


    @Override
    public void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
        added.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<NewAddedCourseItem> list = response.body().getData();
                // Refilling in place keeps the screen's items object, which is the list the new
                // adapter is constructed with.
                added.items.clear();
                added.items.addAll(list);
                if (added.items != null) {
                    if (added.items.size() > 0) {
                        NewAddedCourseAdapter adapter = new NewAddedCourseAdapter(added, added.items);
                        added.newList.setAdapter(adapter);
                    } else if (added.newList.getAdapter() != null) {
                        // An empty result leaves the previous adapter attached and only asks it to
                        // redraw.
                        added.newList.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<NewAddedCourse> call, Throwable t) {
        // Failure only stops the spinner, and whatever the list showed before remains.
        added.progressBar.setVisibility(View.GONE);
    }
}
