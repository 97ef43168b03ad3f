package app.learning.adapters;

import android.view.View;

import app.api.ApiClient;
import app.api.ApiService;

import com.zalririx.vcec.model.Learning.Student.TutorUnfollowModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorFollowingModelListItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorUnfollowListener implements View.OnClickListener {
   public final TutorFollowingModelListItem item;
   public final FollowerAdapter adapter;
   /**
    * position is the row index at bind time; a removal uses it as the list index.
    */
   public final int position;

   public TutorUnfollowListener(FollowerAdapter adapter, TutorFollowingModelListItem item, int position) {
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      ApiService service = ApiClient.getService();
      TutorFollowingModelListItem tutor = this.item;
      service.unfollowTutor(tutor.getUser_id(), tutor.getTutor_id()).enqueue(new Callback<TutorUnfollowModel>() {
         @Override
         public void onFailure(Call<TutorUnfollowModel> call, Throwable error) {
         }

         @Override
         public void onResponse(Call<TutorUnfollowModel> call, Response<TutorUnfollowModel> response) {
            // The row goes only on a successful reply whose data equals 1, case ignored; such a
            // reply needs a body.
            if (response.isSuccessful() && response.body().getData().equalsIgnoreCase("1")) {
               TutorUnfollowListener listener = TutorUnfollowListener.this;
               FollowerAdapter owner = listener.adapter;
               int index = listener.position;
               List<TutorFollowingModelListItem> followers = owner.followers;
               // Guards only against an empty list.
               if (followers.size() > 0) {
                  followers.remove(index);
                  owner.notifyItemRemoved(index);
                  // Rebinds the rows after the removed one so their listeners get their new
                  // positions.
                  owner.notifyItemRangeChanged(index, followers.size());
               }
            }

         }
      });
   }
}
