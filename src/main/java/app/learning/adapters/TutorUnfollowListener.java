/*
 * Click handler for a follower row's unfollow button. onClick sends an asynchronous unfollow
 * request with the item's user id and tutor id. When the reply succeeds and its data is "1", the
 * handler removes the item from the adapter's followers list and notifies the adapter. When the
 * network call fails, it shows a toast and leaves the list unchanged.
 */
package app.learning.adapters;

import android.view.View;
import android.widget.Toast;

import app.api.ApiClient;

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
    * position is the row index at bind time; a removal looks up the current index instead.
    */
   public final int position;

   public TutorUnfollowListener(FollowerAdapter adapter, TutorFollowingModelListItem item, int position) {
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onClick(final View view) {
      ApiClient.getService().unfollowTutor(item.getUser_id(), item.getTutor_id()).enqueue(new Callback<TutorUnfollowModel>() {
         @Override
         public void onFailure(Call<TutorUnfollowModel> call, Throwable error) {
            // Retrofit on Android delivers callbacks on the main thread, so the toast can be shown
            // directly from here.
            Toast.makeText(view.getContext(), "Unable to unfollow. Please try again.", Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onResponse(Call<TutorUnfollowModel> call, Response<TutorUnfollowModel> response) {
            // A non-2xx reply, or any data other than "1" (compared ignoring case), leaves the
            // list unchanged and shows nothing.
            if (response.isSuccessful() && response.body().getData().equalsIgnoreCase("1")) {
               List<TutorFollowingModelListItem> followers = adapter.followers;
               int index = followers.indexOf(item);
               // The row's current index, looked up at reply time; nothing goes if it is gone.
               if (index >= 0) {
                  followers.remove(index);
                  adapter.notifyItemRemoved(index);
                  // Marks the rows from the removed index onward as changed so they rebind. For
                  // example, removing index 2 from five items leaves four and rebinds starting at
                  // index 2.
                  adapter.notifyItemRangeChanged(index, followers.size());
               }
            }

         }
      });
   }
}
