package accountsetup;

import android.provider.Settings;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalririx.vcec.activities.auth.AccountSetup;

import java.util.Random;

import util.ViewUtils;
import app.api.ApiClient;

public final class AccountSetupSubmitListener implements View.OnClickListener {
    public final AccountSetup activity;

    @Override
    public final void onClick(View view) {
        // Only an empty name is rejected; a name of just spaces passes.
        if (this.activity.nameInput.getText().toString().isEmpty()) {
            this.activity.nameInput.setError("Name required");
            this.activity.nameInput.requestFocus();
            return;
        }
        // Hiding submit stops a second request until the callback shows it again.
        this.activity.submitButton.setVisibility(View.GONE);
        this.activity.progressBar.setVisibility(View.VISIBLE);
        // The value ranges from 0 to 999999 and is joined with "DC" by ViewUtils.join to form
        // the referral code.
        int randomValue = new Random().nextInt(1000000);
        String refCode = ViewUtils.join("DC", randomValue);
        String token = FirebaseInstanceId.getInstance().getToken();
        String androidId = Settings.Secure.getString(this.activity.activity.getContentResolver(), "android_id");
        this.activity.progressBar.setVisibility(View.VISIBLE);
        // The role sent is always "Student", whatever selectedRole holds. refCode goes to the
        // callback so the saved code matches the one sent.
        ApiClient.getApiService().signUpAccount(this.activity.nameInput.getText().toString(), this.activity.contactValue, this.activity.email, "Student", refCode, token, androidId, "Verified", this.activity.verificationThrough).enqueue(new AccountSetupCallback(this.activity, refCode));
    }

    public AccountSetupSubmitListener(AccountSetup activity) {
        this.activity = activity;
    }
}
