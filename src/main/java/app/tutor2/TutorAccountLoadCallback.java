/*
 * Retrofit callback that fills the tutor account screen from the profile response. It copies the
 * returned records into the screen's items list. When at least one record exists, it shows the
 * first record's name, contact and profile image. The image falls back to a bundled drawable, and
 * the contact to a fixed message, when the server sends no value.
 */
package app.tutor2;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccount;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorAccountLoadCallback
        implements Callback<TutorProfileModel> {

    private final TutorAccount account;

    public TutorAccountLoadCallback(final TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        // Hidden on every HTTP response, and in onFailure.
        account.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorProfileModelData> data = response.body().getData();
            // Clear followed by addAll keeps the screen's list object and replaces only its
            // contents.
            account.items.clear();
            account.items.addAll(data);
            if (account.items != null && account.items.size() > 0) {
                // Only index 0 is read; any further records are stored but not shown.
                String name = account.items.get(0).getName();
                String contact = account.items.get(0).getContact();
                String profile_image = account.items.get(0).getProfile();


                // Both an empty string and the literal text "null" count as no image; for example,
                // a profile value of "null" loads R.drawable.ic_profile instead of a URL.
                if (!profile_image.equals("") && !profile_image.equals("null")) {

                    Glide.with(account.self)
                            .load(profile_image)
                            .into(account.profileImage);

                } else {

                    Glide.with(account.self)
                            .load(R.drawable.ic_profile)
                            .into(account.profileImage);
                }

                account.usernameText.setText(name);

                // An empty contact shows a fixed message rather than a blank field.
                if (contact.equals("")) {
                    account.contactText.setText("Number is not registered yet");
                } else {
                    account.contactText.setText(contact);
                }
            }
        }

    }

    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        // A failed request leaves the current items and views unchanged.
        account.progressBar.setVisibility(View.GONE);
    }
}
