/*
 * Handles the reply to CourseDetail's buy request. When the reply is successful and its data is
 * exactly "1", it shows a confirmation snackbar on the detail screen. It then posts
 * PurchaseRedirect to run 1.5 seconds later. Any other result leaves the screen unchanged.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Handler;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseBuyModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseCallback implements Callback<CourseBuyModel> {

    /**
     * Holds the activity whose root view shows the snackbar and which starts the redirect.
     */
    public final CourseDetail detail;

    public PurchaseCallback(CourseDetail detail){

        this.detail = detail;
    }


    @Override
    public final void onResponse(Call<CourseBuyModel> call, Response<CourseBuyModel> response) {
        if (!response.isSuccessful())
            return;

        CourseBuyModel purchase = response.body();
        String flag = purchase.getData();

        if (flag.equals("1")) {
            Snackbar.make(detail.rootLayout, "Your transaction successfully completed. And course added to your list", Snackbar.LENGTH_LONG).show();
            // Handler() binds to the current thread's looper, which is the main thread for
            // Retrofit's Android callbacks; the 1500 ms delay lets the snackbar be read first.
            new Handler().postDelayed(new PurchaseRedirect(PurchaseCallback.this), 1500);

        }
    }

    @Override
    public final void onFailure(Call<CourseBuyModel> call, Throwable t) {

    }
}
