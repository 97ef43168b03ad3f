/*
 * Fills a DemoVideoListing screen with the chapter list from the demo video reply and binds a new
 * DemoChapterAdapter to its recycler view. Any successful HTTP status is accepted without checking
 * a success field. Both callbacks hide the progress bar first.
 */
package app.student.ui;

import android.view.View;

import com.zalririx.vcec.activities.learning.Student.DemoVideoListing;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoList;
import com.zalririx.vcec.model.Learning.Student.MyCourseDemoVideoListData;

import java.util.List;

import app.learning.adapters.DemoChapterAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DemoVideoListingCallback implements Callback<MyCourseDemoVideoList> {
    public final DemoVideoListing demoVideoListing;

    public DemoVideoListingCallback(DemoVideoListing listing) {
        demoVideoListing = listing;
    }

    @Override
    public void onResponse(Call<MyCourseDemoVideoList> call, Response<MyCourseDemoVideoList> response) {
        demoVideoListing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<MyCourseDemoVideoListData> results = response.body().getData();
            // Clearing and then calling addAll replaces the screen's shared list, so repeated
            // replies do not pile up entries.
            demoVideoListing.items.clear();
            demoVideoListing.items.addAll(results);

            // An empty result sets an adapter over the empty list.
            if (demoVideoListing.items != null) {

                DemoChapterAdapter adapter = new DemoChapterAdapter(demoVideoListing, demoVideoListing.items);
                demoVideoListing.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<MyCourseDemoVideoList> call, Throwable t) {
        // A failed request only hides the progress bar and leaves any earlier list in place.
        demoVideoListing.progressBar.setVisibility(View.GONE);
    }
}
