/*
 * Opens TutorProfileSection for the tapped tutor, sending the tutor's id as the tutor_id extra
 * from the adapter's context.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.model.TutorCommunityModelList;

public final class TutorListClickListener implements View.OnClickListener {


    public final TutorListAdapter adapter;
    public final TutorCommunityModelList tutor;

    public TutorListClickListener(TutorListAdapter adap, TutorCommunityModelList tutor) {
        this.adapter = adap;
        this.tutor = tutor;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, TutorProfileSection.class);
        // The id is fetched from the tutor at click time, so the profile opened matches the object
        // captured at bind.
        intent.putExtra("tutor_id", tutor.getId());
        adapter.context.startActivity(intent);
    }
}
