/*
 * Loads the tutor's promo codes into the generate-code screen. Every reply or failure hides the
 * progress bar. A successful reply replaces the shared codeList with the returned codes and sets a
 * fresh adapter over it. The empty-state layout is shown or hidden depending on whether the list
 * has entries. Only the HTTP status is checked, not any success field in the body.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorGenerateCode;
import com.zalririx.vcec.model.Learning.Tutor.TutorCodeModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCodeModelList;

import java.util.List;

import app.tutor.TutorPromoCodeAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GenerateCodeListCallback implements Callback<TutorCodeModel> {

    public final TutorGenerateCode activity;

    public GenerateCodeListCallback(final TutorGenerateCode activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<TutorCodeModel> call, final Response<TutorCodeModel> response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorCodeModelList> data = response.body().getData();
            // Clearing first means a second load replaces the first result instead of being
            // appended to it.
            activity.codeList.clear();
            activity.codeList.addAll(data);
            // The empty-state layout is shown for an empty list and hidden otherwise. When empty,
            // an adapter over the empty list replaces the previous one behind it.
            if (activity.codeList != null && activity.codeList.size() > 0) {
                TutorPromoCodeAdapter codeAdapter = new TutorPromoCodeAdapter(activity, activity.codeList);
                activity.recyclerView.setAdapter(codeAdapter);
                activity.noDataLayout.setVisibility(View.GONE);
            } else {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.recyclerView.setAdapter(new TutorPromoCodeAdapter(activity, activity.codeList));
            }
        }
    }

    @Override
    public void onFailure(Call<TutorCodeModel> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
