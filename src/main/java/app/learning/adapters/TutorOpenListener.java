/*
 * Click handler for a follower row. It opens TutorProfileSection and passes only the row's tutor
 * id under the "tutor_id" key, starting the intent from the adapter's context, which is the
 * TutorFollowerList activity.
 */
package app.learning.adapters;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.learning.TutorProfileSection;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelListItem;

public final class TutorOpenListener implements View.OnClickListener {
   public final TutorFollowingModelListItem tutor;
   public final FollowerAdapter adapter;

   public TutorOpenListener(FollowerAdapter adapter, TutorFollowingModelListItem tutor) {
      this.adapter = adapter;
      this.tutor = tutor;
   }

   @Override
   public void onClick(View view) {
      Intent intent;
      intent = new Intent(this.adapter.context, TutorProfileSection.class);
      intent.putExtra("tutor_id", this.tutor.getTutor_id());
      this.adapter.context.startActivity(intent);
   }
}
