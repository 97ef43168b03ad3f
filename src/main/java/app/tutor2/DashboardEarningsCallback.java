/*
 * Shows a tutor's overall earnings on the dashboard. Both a reply and a failure hide the progress
 * bar. A successful HTTP reply refills earningList and puts the first row's total_earning into
 * earningText, or "0" when there is no row or that value is null; no success flag is checked.
 */
package app.tutor2;

import android.view.View;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.model.Learning.Tutor.TutorOverallEarningModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorOverallEarningModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashboardEarningsCallback implements Callback<TutorOverallEarningModel> {
    public final TutorDashboard owner;

    public DashboardEarningsCallback(TutorDashboard tutorDashboard) {
        this.owner = tutorDashboard;
    }

    @Override
    public final void onResponse(Call<TutorOverallEarningModel> call, Response<TutorOverallEarningModel> response) {
        // The progress bar changes on any HTTP reply, before the body is read.
        this.owner.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorOverallEarningModelList> data = response.body().getData();
            // Earning rows are kept in earningList. It is cleared so that only this
            // response's rows remain.
            owner.earningList.clear();
            owner.earningList.addAll(data);
            String totalEarning;
            // The assignment inside the condition runs only when a first row exists; an empty list
            // skips it and shows "0". An empty-string total is not replaced and is shown as it is.
            if (owner.earningList != null && owner.earningList.size() > 0 && (totalEarning = owner.earningList.get(0).getTotal_earning()) != null) {
                owner.earningText.setText(totalEarning);
            } else {
                owner.earningText.setText("0");
            }
        }
    }

    @Override
    public final void onFailure(Call<TutorOverallEarningModel> call, Throwable t) {
        this.owner.progressBar.setVisibility(View.GONE);
    }
}
