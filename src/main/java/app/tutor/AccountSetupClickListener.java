/*
 * Opens the account-setup detail screen for one tapped topic, passing its id and title as extras
 * under "id" and "title" and starting it from the adapter's context.
 */
package app.tutor;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetupDetail;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupModelList;

public final class AccountSetupClickListener implements View.OnClickListener {
    public final AccountSetupAdapter adapter;
    public final TutorAccountSetupModelList item;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, TutorAccountSetupDetail.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("title", item.getTitle());
        adapter.context.startActivity(intent);
    }

    public AccountSetupClickListener(AccountSetupAdapter adapter, TutorAccountSetupModelList item) {
        this.adapter = adapter;
        this.item = item;
    }
}
