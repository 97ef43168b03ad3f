/*
 * Runs the popup menu on each CourseTestAdapter row, offering delete and edit for one question.
 * Delete asks the API to remove the question by id and, on a "1" reply, drops the item from the
 * adapter's shared list and refreshes the rows below it. Edit opens a dialog prefilled from the
 * item and sends the edited fields to the API on Submit. On success it has the host
 * TutorCreateTest reload all tests instead of patching this row. Network failures in either path
 * only show a toast.
 */
package app.tutor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateTest;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorEditCourseDetailModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorAddCourseTestModelList;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TestItemMenuListener implements View.OnClickListener {
   /**
    * The adapter supplies the context, the shared question list and the change notifications.
    */
   public final CourseTestAdapter adapter;
   public final CourseTestAdapter.TestViewHolder holder;
   public final TutorAddCourseTestModelList item;
   public final int position;

   /**
    * The position is captured at bind time. Delete later removes this item wherever it then sits
    * in the list.
    */
   public TestItemMenuListener(CourseTestAdapter adapter, CourseTestAdapter.TestViewHolder holder, TutorAddCourseTestModelList item, int position) {
       this.adapter = adapter;
       this.holder = holder;
       this.item = item;
       this.position = position;
   }

   @Override
   public final void onClick(View view) {

         // The popup is anchored to the row's menu view, so it opens next to the tapped row.
         PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuView);
         popupMenu.inflate(R.menu.tutor_course_detail_menu);
         popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
               switch (menuItem.getItemId()) {
                  case R.id.delete:
                     // Deletion is keyed by the question's id. The local list changes only after
                     // the server replies.
                     ApiClient.getApi().deleteTutorCourseTest(item.getId()).enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                        @Override
                        public final void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                           // Only a successful response whose body data equals "1" counts as
                           // deleted. Any other reply, and any network failure, leaves the list
                           // untouched; a network failure also shows a message.
                           if (response.isSuccessful() && response.body().getData().equals("1")) {
                              List<TutorAddCourseTestModelList> questions = adapter.questions;
                              // Skips removal when the item is no longer in the list.
                              int index = questions.indexOf(item);
                              if (index >= 0) {
                                 questions.remove(index);
                                 // notifyItemRemoved animates the gap, and notifyItemRangeChanged
                                 // rebinds the rows from the index onward so their "Question No"
                                 // titles and captured positions are recomputed; for example,
                                 // deleting index 1 of 5 renumbers the former third row to
                                 // "Question No - 2".
                                 adapter.notifyItemRemoved(index);
                                 adapter.notifyItemRangeChanged(index, questions.size());
                              }
                           }
                        }

                        @Override
                        public final void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                           Toast.makeText(adapter.context, "Could not delete the question", Toast.LENGTH_SHORT).show();
                        }
                     });
                     // Returning true marks the click as handled; the deletion itself finishes
                     // later, in the callback.
                     return true;
                  case R.id.edit:
                     // Inflated without a parent; the dialog takes the view through setView.
                     View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.layout_create_test_dailog, null);
                     AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);
                     alert.setView(dialogView);
                     EditText question = (EditText)dialogView.findViewById(R.id.question);
                     EditText optionA = (EditText)dialogView.findViewById(R.id.optionA);
                     EditText optionB = (EditText)dialogView.findViewById(R.id.optionB);
                     EditText optionC = (EditText)dialogView.findViewById(R.id.optionC);
                     EditText optionD = (EditText)dialogView.findViewById(R.id.optionD);
                     Spinner answer = (Spinner)dialogView.findViewById(R.id.sp_answer);
                     question.setText(item.getQuestion());
                     optionA.setText(item.getOptionA());
                     optionB.setText(item.getOptionB());
                     optionC.setText(item.getOptionC());
                     optionD.setText(item.getOptionD());
                     // Selects the spinner entry equal to the stored answer by looking it up
                     // through the spinner's adapter, so that adapter must be an ArrayAdapter for
                     // the cast to succeed.
                     answer.setSelection(((ArrayAdapter)answer.getAdapter()).getPosition(item.getAnswer()));
                     // Not cancelable, so back presses and outside taps leave the dialog open;
                     // only Submit or Cancel closes it.
                     alert.setCancelable(false).setPositiveButton("Submit",
                         new DialogInterface.OnClickListener() {
                           @Override
                           public final void onClick(DialogInterface dialog, int which) {
                              // Field values are read when Submit is pressed, so the request
                              // carries whatever the tutor typed; the id, an empty string and
                              // "Course Level" are sent the same way each time.
                              ApiClient.getApi().editTutorCourseTest(item.getId(), "" ,"Course Level"
                                  , question.getText().toString(), optionA.getText().toString(), optionB.getText().toString()
                                  , optionC.getText().toString(), optionD.getText().toString(), answer.getSelectedItem().toString())
                                  .enqueue(new Callback<TutorEditCourseDetailModel>() {
                                 @Override
                                 public final void onResponse(Call<TutorEditCourseDetailModel> call, Response<TutorEditCourseDetailModel> response) {
                                    // A "1" reply makes the host TutorCreateTest reload every
                                    // test. The cast holds because CourseTestAdapter's constructor
                                    // accepts only a TutorCreateTest as its context. Any other
                                    // reply changes nothing on screen.
                                    if (response.isSuccessful() && response.body().getData().equals("1")) {
                                       ((TutorCreateTest)adapter.context).loadTests();
                                    }
                                 }

                                 @Override
                                 public final void onFailure(Call<TutorEditCourseDetailModel> call, Throwable t) {
                                    Toast.makeText(adapter.context, "Could not save the question", Toast.LENGTH_SHORT).show();
                                 }
                              });
                           }
                        }
                     ).setNegativeButton("Cancel", new CancelDialogListener());


                     AlertDialog testDialog = alert.create();
                     testDialog.show();
                     return true;
                  default:
                     // Menu items other than delete and edit are left unhandled.
                     return false;
               }
            }
         });
         popupMenu.show();
      }
}
