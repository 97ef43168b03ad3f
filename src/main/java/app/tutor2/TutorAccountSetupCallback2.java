/*
 * Handles the server reply for the tutor account setup list. Both outcomes hide the setup screen's
 * progress bar. A successful reply replaces the screen's items with the returned list and attaches
 * a new AccountSetupAdapter built over them to the recycler view. A failed request leaves the
 * existing items and adapter as they were.
 */
package app.tutor2;

import android.view.View;

import app.tutor.AccountSetupAdapter;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetup;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorAccountSetupCallback2 implements Callback<TutorAccountSetupModel> {
	public final TutorAccountSetup setup;

	@Override
	public final void onResponse(Call<TutorAccountSetupModel> call, Response<TutorAccountSetupModel> response) {
		setup.progressBar.setVisibility(View.GONE);
		if(response.isSuccessful()){
			List<TutorAccountSetupModelList> list = response.body().getData();
			// Clearing before addAll keeps exactly the latest reply's entries instead of appending
			// them to earlier ones.
			setup.items.clear();
			setup.items.addAll(list);
			// An adapter is attached for every result, so an empty result replaces the
			// recycler view's current adapter too.
			if(setup.items != null) {
				AccountSetupAdapter adapter = new AccountSetupAdapter(setup, setup.items);
				setup.recyclerView.setAdapter(adapter);
			}
		}
	}

	public TutorAccountSetupCallback2(TutorAccountSetup setup) {
		this.setup = setup;
	}

	@Override
	public final void onFailure(Call<TutorAccountSetupModel> call, Throwable t) {
		setup.progressBar.setVisibility(View.GONE);
	}
}
