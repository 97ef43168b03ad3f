/*
 * Shows account-setup topics in a RecyclerView, one row per model item with its title. Tapping a
 * row opens the detail screen for that item through AccountSetupClickListener. The adapter keeps
 * the list it was given and uses the setup activity as its context, which the listener later uses
 * to start activities.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorAccountSetup;
import com.zalririx.vcec.model.Learning.Tutor.TutorAccountSetupModelList;

import java.util.ArrayList;
import java.util.List;

public final class AccountSetupAdapter extends RecyclerView.Adapter {
    /**
     * The setup activity passed to the constructor; click listeners start new screens from it.
     */
    public final Context context;
    /**
     * The caller's list itself, not a copy, so changes the caller makes show up here once the
     * adapter is notified.
     */
    public final List<TutorAccountSetupModelList> items;

    public final class AccountSetupViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView title;

        public AccountSetupViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tv_title);
            this.layout = view.findViewById(R.id.rv_layout);
        }
    }

    public AccountSetupAdapter(TutorAccountSetup tutorAccountSetup, ArrayList arrayList) {
        this.context = tutorAccountSetup;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        AccountSetupViewHolder holder = (AccountSetupViewHolder) viewHolder;
        TutorAccountSetupModelList item = items.get(i);
        // String.valueOf turns a null title into the text "null" instead of throwing.
        String title = String.valueOf(item.getTitle());
        holder.title.setText(title);
        // A new listener is attached on every bind, so it carries the item now at this position
        // and not the one a recycled row showed before.
        holder.layout.setOnClickListener(new AccountSetupClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountSetupViewHolder(
                ViewUtils.inflate(parent, R.layout.layout_tutor_account_setup_topic, parent, false));
    }
}
