/*
 * Handles the server's reply to a course purchase sent from StudentPromo. On a confirmed purchase
 * it shows a message in that screen and schedules CourseListRedirect to open the course list.
 */
package com.zalririx.vcec.activities.learning;

import android.os.Handler;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.model.Learning.CouseDetail.CourseBuyModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseBuyCallback implements Callback<CourseBuyModel> {
    public final StudentPromo promo;
    public CourseBuyCallback(StudentPromo studentPromo) {
        this.promo = studentPromo;
    }
    @Override
    public final void onFailure(Call<CourseBuyModel> call, Throwable th2) {
    }
    @Override
    public final void onResponse(Call<CourseBuyModel> call, Response<CourseBuyModel> response) {
        // The body's data field must equal the string "1" to count as a purchase; any other value,
        // or an unsuccessful HTTP status, leaves the screen as it is.
        if (response.isSuccessful() && response.body().getData().equals("1")) {
            Snackbar.make(this.promo.rootLayout, "Your transaction successfully completed. And course added to your list", Snackbar.LENGTH_LONG).show();
            // The 1500 ms delay lets the snackbar be seen before the next activity covers it.
            new Handler().postDelayed(new CourseListRedirect(this), 1500L);
        }
    }
}
