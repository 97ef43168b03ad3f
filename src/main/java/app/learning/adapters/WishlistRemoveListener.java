/*
 * Removes one course from the student's wishlist when its remove icon is tapped. It sends a delete
 * request with the stored student id and the course id. When the server's reply data is "1", it
 * drops the row from the adapter's list and notifies the RecyclerView. HTTP errors and network
 * failures are shown in a Snackbar on the row.
 */
package app.learning.adapters;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import app.api.ApiClient;
import app.setup.AccountStore;
import com.zalririx.vcec.model.Learning.Student.StudentDeleteWishlist;
import com.zalririx.vcec.model.Learning.Student.StudentWishlistData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WishlistRemoveListener implements View.OnClickListener {
    public final WishlistAdapter adapter;
    public final StudentWishlistData data;
    public final int position;
    public final WishlistAdapter.WishlistViewHolder holder;

    @Override
    public final void onClick(View view) {
        String studentId = AccountStore.getInstance(this.adapter.context).getAccount().getStudent_id();

        final Call<StudentDeleteWishlist> call =
                ApiClient.getService().deleteStudentWishlist(studentId, data.getCourse_id());

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so the list can be changed and the adapter notified here.
        call.enqueue(new Callback<StudentDeleteWishlist>() {
            @Override
            public final void onResponse(Call<StudentDeleteWishlist> call, Response<StudentDeleteWishlist> response) {
                if (response.isSuccessful()) {
                    StudentDeleteWishlist studentDeleteWishlist = response.body();
                    // Any data value other than "1", ignoring case, leaves the list unchanged and
                    // shows no message.
                    if (studentDeleteWishlist.getData().equalsIgnoreCase("1")) {
                        // indexOf matches by equals. A result of -1, as when an earlier reply
                        // already removed the row, skips the update.
                        int index = adapter.items.indexOf(data);
                        if (index >= 0) {
                            // index is the row's current place in the list, looked up at reply time.
                            adapter.items.remove(index);
                            adapter.notifyItemRemoved(index);
                            // Rebinding the rows from index onward gives each of them a fresh
                            // remove listener with its shifted position.
                            adapter.notifyItemRangeChanged(index, adapter.items.size());
                        }
                    }
                } else {
                    Snackbar.make(holder.layout, response.toString(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public final void onFailure(Call<StudentDeleteWishlist> call, Throwable throwable) {
                Snackbar.make(holder.layout, throwable.toString(), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    public WishlistRemoveListener(WishlistAdapter adapter, StudentWishlistData data, int position, WishlistAdapter.WishlistViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }
}
