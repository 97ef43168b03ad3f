/*
 * Shows a tutor's billing records on the TutorBilling screen. When the success flag is "1",
 * billingList is replaced with the returned items and a new TutorBillingAdapter is bound to the
 * recycler view. The no-data layout is hidden when items exist and shown when the list is empty. A
 * network failure only hides the progress bar.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorBilling;
import com.zalririx.vcec.model.Learning.Tutor.TutorBillingModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorBillingModelItem;

import java.util.List;

import app.tutor.TutorBillingAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorBillingCallback implements Callback<TutorBillingModel> {
    public final TutorBilling billing;

    public TutorBillingCallback(TutorBilling billing) {
        this.billing = billing;
    }

    @Override
    public final void onResponse(Call<TutorBillingModel> call, Response<TutorBillingModel> response) {
        // The progress bar is hidden for any HTTP response, even when the success flag is not
        // "1".
        billing.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<TutorBillingModelItem> billingModelItemData = response.body().getData();
                // Clearing and then adding refills the screen's own list in place. The adapter in
                // both branches wraps this same list.
                billing.billingList.clear();
                billing.billingList.addAll(billingModelItemData);
                if (billing.billingList != null && billing.billingList.size() > 0) {
                    TutorBillingAdapter tutorBillingAdapter = new TutorBillingAdapter( billing.billingList);
                    billing.recyclerView.setAdapter(tutorBillingAdapter);
                    billing.noDataLayout.setVisibility(View.GONE);
                } else {
                    // The empty case still binds a new adapter over the empty list, so rows from
                    // an earlier load are no longer shown.
                    billing.noDataLayout.setVisibility(View.VISIBLE);
                    billing.recyclerView.setAdapter(new TutorBillingAdapter(billing.billingList));
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<TutorBillingModel> call, Throwable t) {
        billing.progressBar.setVisibility(View.GONE);
    }

}
