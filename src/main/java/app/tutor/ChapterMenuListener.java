/*
 * Shows a popup menu for one demo chapter row with edit and delete actions, each backed by an
 * asynchronous Retrofit call. Edit opens a dialog filled in with the chapter's number and name,
 * checks both fields and sends the update. On a confirmed success it asks the owning
 * TutorCreateDemoChapter activity to reload the chapters. Delete calls the server directly and, on
 * a confirmed result, removes the chapter from the adapter's list and notifies the RecyclerView.
 * The adapter, view holder, chapter and position are all captured when the row is bound.
 */
package app.tutor;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateDemoChapter;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModelList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;

import app.api.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChapterMenuListener implements View.OnClickListener {
    public final DemoChapterAdapter adapter;
    public final DemoChapterAdapter.DemoChapterViewHolder holder;
    public final TutorCourseChapterModelList chapter;
    public final int position;
    public ChapterMenuListener(DemoChapterAdapter adapter, DemoChapterAdapter.DemoChapterViewHolder holder, TutorCourseChapterModelList chapter, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.chapter = chapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The menu is anchored to the row's menu view and built again on every click, so no menu
        // state carries over between taps.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuView);
        popupMenu.inflate(R.menu.menu_chapter);
        PopupMenu.OnMenuItemClickListener onMenuItemClickListener = (new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                AlertDialog.Builder builder;
                AlertDialog alertDialog;
                // Returning true marks the item as handled; any other item id returns false so the
                // popup treats it as unhandled.
                switch (item.getItemId()) {
                    case R.id.edit:
                       // The view is inflated with a null parent because AlertDialog attaches it
                       // through setView; the add-chapter layout is reused here, filled from the
                       // existing chapter.
                       View     view = LayoutInflater.from(adapter.context).inflate(R.layout.layout_popup_for_add_chapter, null);
                        builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(view);
                        EditText chapterNo = view.findViewById(R.id.chapter_no);
                        final EditText chapterName = view.findViewById(R.id.chapter_name);

                        chapterNo.setText(chapter.getChapter_no());
                        chapterName.setText(chapter.getChapter_name());

                        // The dialog cannot be cancelled, so back press or an outside touch does
                        // not close it; only Submit with valid input or Cancel does.
                        builder.setCancelable(false);

                        // Checks run in order and stop at the first problem, with an empty chapter
                        // number reported before the name. The dialog is dismissed and the update
                        // sent only when both fields are non-empty; whitespace-only text counts as
                        // non-empty.
                        final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (chapterNo.getText().toString().equals("")) {
                                    chapterNo.setError("Chapter No Required");
                                    chapterNo.requestFocus();
                                } else {
                                    if (chapterName.getText().toString().equals("")) {
                                        chapterName.setError("Chapter Name Required");
                                        chapterName.requestFocus();
                                    } else {
                                        dialog.dismiss();
                                        Call<TutorAddVideoCourseChapterModel> editCall = ApiClient.getApi().editTutorDemoVideoChapter(chapter.getId(), chapterNo.getText().toString(), chapterName.getText().toString());
                                        editCall.enqueue(new Callback<TutorAddVideoCourseChapterModel>() {
                                            @Override
                                            public void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
                                                // Both fields must be the string "1": success is
                                                // compared ignoring case and data exactly. Any other
                                                // reply, including an unsuccessful HTTP status, ends
                                                // quietly with no reload.
                                                if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1") && response.body().getData().equals("1")) {
                                                    // The cast holds because DemoChapterAdapter's
                                                    // constructor takes a TutorCreateDemoChapter as its
                                                    // context. The whole list is reloaded rather than
                                                    // one row being patched.
                                                    TutorCreateDemoChapter activity = (TutorCreateDemoChapter)adapter.context;
                                                    activity.loadChapters();
                                                }
                                            }

                                            // On network failure nothing is reloaded and a short
                                            // message is shown.
                                            @Override
                                            public void onFailure(Call<TutorAddVideoCourseChapterModel> call, Throwable t) {
                                                Toast.makeText(adapter.context, "Could not update the chapter", Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                }
                            }
                        };
                        // A null listener here, replaced after show, keeps AlertDialog from
                        // closing on its own when Submit is pressed, so a failed check leaves the
                        // dialog open for correction.
                        builder.setPositiveButton("Submit", null);

                        builder.setNegativeButton("Cancel", new CancelDialogListener());
                        alertDialog = builder.create();
                        alertDialog.show();
                        // getButton returns the button only after the dialog is shown, which is
                        // why this wiring comes after show(). The click is passed on to
                        // submitListener with the dialog and BUTTON_POSITIVE.
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View button) {
                                submitListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        });
                        return true;
                    case R.id.delete:
                        // Deletion starts at once, with no confirmation step, and sends only the
                        // chapter id.
                        Call<TutorDeleteCourseIncludeModel> call = ApiClient.getApi().deleteTutorDemoChapter(chapter.getId());
                        call.enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                            @Override
                            public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                if (response.isSuccessful()) {
                                    String data = response.body().getData();
                                    // Only a data value of exactly "1" removes the row. Any other
                                    // value, or an unsuccessful response, leaves the list
                                    // unchanged and shows no message.
                                    if (data.equals("1")) {
                                        List chapters = adapter.chapters;
                                        // The chapter's current index is looked up; nothing is
                                        // removed if it is no longer in the list.
                                        int index = chapters.indexOf(chapter);
                                        if (index >= 0) {
                                            chapters.remove(index);
                                            // notifyItemRemoved animates the removal, and the
                                            // range change then rebinds the rows from that index
                                            // on so their listeners pick up their new positions.
                                            // For example, deleting index 1 of five rows leaves
                                            // four and rebinds from index 1.
                                            adapter.notifyItemRemoved(index);
                                            adapter.notifyItemRangeChanged(index, chapters.size());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                                Toast.makeText(adapter.context, "Could not delete the chapter", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        popupMenu.show();
    }
}
