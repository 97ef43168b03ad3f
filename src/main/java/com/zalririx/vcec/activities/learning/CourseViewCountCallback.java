/*
 * Receives the reply to the course view count request sent by CourseDetail.registerCourseView; on
 * success it reads the returned data flag, and on failure it does nothing.
 */
package com.zalririx.vcec.activities.learning;

import com.zalririx.vcec.model.Learning.Student.TutorAddCourseViewCount;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseViewCountCallback implements Callback<TutorAddCourseViewCount> {
    @Override
    public final void onResponse(Call<TutorAddCourseViewCount> call, Response<TutorAddCourseViewCount> response) {
        if (response.isSuccessful()) {
            String flag = response.body().getData();
            flag.equalsIgnoreCase("1");
        }
    }

    @Override
    public final void onFailure(Call<TutorAddCourseViewCount> call, Throwable t) {
    }
}
