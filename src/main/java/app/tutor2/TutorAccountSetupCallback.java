package app.tutor2;

import android.view.View;

import androidx.annotation.NonNull;

import app.tutor.TutorAccountSetupAdapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetupDetail;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupMediaModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupMediaModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the account setup list from the server response. The whole list is replaced on every
 * successful call.
 */
public final class TutorAccountSetupCallback implements Callback<TutorAccountSetupMediaModel> {
    public final TutorAccountSetupDetail activity;
    public TutorAccountSetupCallback(TutorAccountSetupDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<TutorAccountSetupMediaModel> call, @NonNull Response<TutorAccountSetupMediaModel> response) {
        // The progress bar is hidden on every response, and in onFailure.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A null body or null data throws here.
            List<TutorAccountSetupMediaModelList> list = response.body().getData();
            activity.items.clear();
            activity.items.addAll(list);
            // An adapter is attached for the result, even when it is empty.
            if (activity.items != null) {
                TutorAccountSetupAdapter adapter = new TutorAccountSetupAdapter(activity, activity.items);
                activity.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Failures hide the progress bar; the screen otherwise keeps its current state.
     */
    @Override
    public void onFailure(@NonNull Call<TutorAccountSetupMediaModel> call, @NonNull Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
