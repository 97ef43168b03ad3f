package app.student.ui;

import android.view.View;

import app.learning.adapters.WishlistAdapter;
import com.zalririx.vcec.activities.learning.Student.StudentWishlist;
import com.zalririx.vcec.model.Learning.Student.StudentWishlistData;
import com.zalririx.vcec.model.Learning.Student.StudentWishlistModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Student wishlist callback
 * Handles wishlist data binding and adapter setup
 */
public final class StudentWishlistCallback implements Callback<StudentWishlistModel> {
    public final StudentWishlist wishlistActivity;

    public StudentWishlistCallback(StudentWishlist activity) {
        this.wishlistActivity = activity;
    }

    @Override
    public void onResponse(Call<StudentWishlistModel> call, Response<StudentWishlistModel> response) {
        // The progress bar hides on any response. The list and the empty-state view change
        // only when success is "1".
        // Hide loading state
        wishlistActivity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                // Get wishlist data
                List<StudentWishlistData> wishlist = response.body().getData();
                
                // Clear existing data and update with new wishlist
                wishlistActivity.items.clear();
                // Replaces the previous wishlist rather than appending to it.
                wishlistActivity.items.addAll(wishlist);
                
                // A new adapter is built on each response. noDataLayout is visible exactly when a
                // successful response has no items.
                if (wishlistActivity.items != null && wishlistActivity.items.size() > 0) {
                    // Setup wishlist adapter
                    WishlistAdapter wishlistAdapter = new WishlistAdapter(wishlistActivity, wishlistActivity.items);
                    wishlistActivity.wishlistView.setAdapter(wishlistAdapter);
                    wishlistActivity.noDataLayout.setVisibility(View.GONE);
                } else {
                    // No wishlist data, show empty state
                    wishlistActivity.wishlistView.setAdapter(null);
                    wishlistActivity.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * On failure the progress bar hides and the empty-state view is shown.
     */
    @Override
    public void onFailure(Call<StudentWishlistModel> call, Throwable t) {
        wishlistActivity.progressBar.setVisibility(View.GONE);
        wishlistActivity.noDataLayout.setVisibility(View.VISIBLE);
    }
}
