/*
 * Handles the overall-earnings reply for the wallet screen. The progress bar is hidden first in
 * either outcome. A successful reply then refills the wallet's records and sets amountView to an
 * amount prefixed with the rupee sign.
 */
package app.tutor2;

import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorWallet;
import com.zalririx.vcec.model.Learning.Tutor.TutorOverallEarningModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorOverallEarningModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the tutor's overall earnings on the wallet screen from the first record. Unsuccessful
 * responses only hide the progress bar.
 */
public final class TutorEarningCallback implements Callback<TutorOverallEarningModel> {
	public final TutorWallet wallet;


	@Override
	public final void onResponse(Call<TutorOverallEarningModel> call, Response<TutorOverallEarningModel> response) {
		this.wallet.progressBar.setVisibility(View.GONE);
		if(response.isSuccessful()){
			List<TutorOverallEarningModelList> list = response.body().getData();
			// Records are replaced, not appended, so the wallet holds only this reply's data.
			wallet.records.clear();
			wallet.records.addAll(list);
			// An empty list and a null first total both fall back to "₹ 0". For example, a first
			// record with total "250" shows "₹ 250".
			if(wallet.records != null && wallet.records.size() > 0) {
				String totalearning= wallet.records.get(0).getTotal_earning();
				if(totalearning!=null){
					wallet.amountView.setText("\u20B9 "+totalearning);
				} else {
					wallet.amountView.setText("\u20B9 0");

				}
			} else {
				wallet.amountView.setText("\u20B9 0");
			}
		}
	}

	public TutorEarningCallback(TutorWallet wallet) {
		this.wallet = wallet;
	}

	@Override
	public final void onFailure(Call<TutorOverallEarningModel> call, Throwable t) {
		this.wallet.progressBar.setVisibility(View.GONE);
	}
}
