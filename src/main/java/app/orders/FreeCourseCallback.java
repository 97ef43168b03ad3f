/*
 * Receives the reply to the tutor course-package request sent by FreeCourseFragment, both on first
 * display and on each swipe refresh. When the HTTP call succeeds and the success flag equals "1"
 * ignoring case, the returned packages replace the fragment's courses and a new
 * TutorPackageAdapter is bound to courseList. A failure only hides the progress bar.
 */
package app.orders;

import android.view.View;

import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePackageModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorCoursePackageModelList;

import app.tutor.TutorPackageAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FreeCourseCallback implements Callback<TutorCoursePackageModel> {
      /**
       * Fragment whose progressBar, courses and courseList are read here; onCreateView assigns
       * them before the first request.
       */
      public final FreeCourseFragment fragment;

      public FreeCourseCallback(FreeCourseFragment fragment) {
           this.fragment = fragment;
      }

      @Override
      public final void onResponse(Call<TutorCoursePackageModel> call, Response<TutorCoursePackageModel> response) {
           // The progress bar is hidden on any HTTP response and in onFailure.
           fragment.progressBar.setVisibility(View.GONE);
           if (response.isSuccessful()) {
                if (response.body().getSuccess().equalsIgnoreCase("1")) {
                     List<TutorCoursePackageModelList> courses = response.body().getData();
                     // Clearing first keeps repeated refreshes from stacking copies: two replies
                     // of 5 packages still leave 5.
                     fragment.courses.clear();
                     fragment.courses.addAll(courses);
                     // An adapter is built for the returned courses, even when none came back.
                     if (fragment.courses != null) {
                          TutorPackageAdapter adapter = new TutorPackageAdapter(fragment.getActivity(), fragment.courses);
                          fragment.courseList.setAdapter(adapter);
                     }
                }
           }
      }

      @Override
      public final void onFailure(Call<TutorCoursePackageModel> call, Throwable t) {
           fragment.progressBar.setVisibility(View.GONE);
      }
}
