/*
 * Loads the tutor profile for the wallet header. The progress bar is hidden first in either
 * outcome. A successful reply replaces the wallet's entries, and the first entry's name and
 * profile image are shown.
 */
package app.tutor2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorWallet;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the tutor wallet header with the name and photo from the first profile entry. Only
 * successful responses fill the header; a failed request hides the progress bar and shows a message.
 */
public final class TutorWalletProfileCallback implements Callback<TutorProfileModel> {
	public final TutorWallet wallet;

	@Override
	public final void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
		wallet.progressBar.setVisibility(View.GONE);
		if(response.isSuccessful())
		{
			List<TutorProfileModelData> list = response.body().getData();
			// Entries are replaced rather than appended, so only this reply's profiles remain.
			wallet.entries.clear();
			wallet.entries.addAll(list);
			if(wallet.entries != null && wallet.entries.size() > 0)
			{
				String name = wallet.entries.get(0).getName();
				String image = wallet.entries.get(0).getProfile();
				RequestBuilder<Drawable> imageRequest;
				// An empty profile and the literal text "null" both select the bundled ic_profile
				// drawable. Any other value is handed to Glide as an image location.
				if(image.equals("") || image.equals("null"))
				{
					// Glide is bound to the application context, so the request follows the app's
					// lifecycle rather than this activity's.
					imageRequest = Glide.with(wallet.getApplicationContext()).load(Integer.valueOf(R.drawable.ic_profile));
				}
				else
				{
					imageRequest = Glide.with(wallet.getApplicationContext()).load(image);
				}
				imageRequest.into(wallet.profileImage);
				wallet.usernameView.setText("Hi "+name);
			}
		}
	}

	public TutorWalletProfileCallback(TutorWallet wallet) {
		this.wallet = wallet;
	}

	@Override
	public final void onFailure(Call<TutorProfileModel> call, Throwable t) {
		wallet.progressBar.setVisibility(View.GONE);
		Toast.makeText(wallet.getApplicationContext(), "Unable to load profile", Toast.LENGTH_SHORT).show();
	}
}
