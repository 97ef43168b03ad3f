/*
 * Retrofit callback that fills ListerAccount's header from a profile reply. It hides the progress
 * bar, replaces account.profiles with the reply's entries, and shows the first entry's name,
 * contact and picture. A failure shows the throwable's message in a toast.
 */
package app.shared.core.activities.affiliates.lister;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.affilliates.Lister.ListerAccount;
import com.zalririx.vcec.model.Affiliate.Lister.ListerProfileModel;
import com.zalririx.vcec.model.Affiliate.Lister.ListerProfileModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the account header (name, contact and picture) from the first profile entry.
 */
public final class ListerProfileCallback implements Callback<ListerProfileModel> {
    public final ListerAccount account;

    public ListerProfileCallback(ListerAccount account) {
        this.account = account;
    }

    @Override
    public void onResponse(Call<ListerProfileModel> call, Response<ListerProfileModel> response) {
        account.progressBar.setVisibility(View.GONE);
        // Unlike the other callbacks, no success flag is checked; HTTP success alone is enough.
        if (response.isSuccessful()) {
            List<ListerProfileModelList> profiles = response.body().getData();
            account.profiles.clear();
            account.profiles.addAll(profiles);
            if (account.profiles.size() > 0) {
                // Only the first entry is displayed. An empty list leaves the header views
                // unchanged.
                ListerProfileModelList profile = account.profiles.get(0);
                account.usernameView.setText(profile.getName());
                account.contactView.setText(profile.getContact());
                // An empty or "null" picture shows the default drawable.
                String picture = String.valueOf(profile.getProfile());
                // String.valueOf turns a null picture into the text "null", which is why that
                // string is tested alongside the empty one.
                if (!picture.equals("") && !picture.equals("null")) {
                    Glide.with(account.context).load(picture).into(account.profileImage);
                } else {
                    // The boxed resource id makes Glide load the bundled drawable instead of a
                    // url.
                    Glide.with(account.context).load(Integer.valueOf(R.drawable.ic_profile)).into(account.profileImage);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ListerProfileModel> call, Throwable t) {
        account.progressBar.setVisibility(View.GONE);
        // A throwable with no message shows the text "null".
        Toast.makeText(account.context, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
