/*
 * Shows a popup with delete and edit actions for one chapter row of VideoChapterAdapter, anchored
 * at that row's menu view. Delete asks the chapter delete service to remove the chapter, and when
 * the server answers data "1" it takes the chapter out of the adapter's shared list. Edit opens a
 * form filled with the chapter's number and name and checks that neither field is empty. It then
 * sends the new values to the edit service, and on success the hosting TutorCreateVideoChapter
 * activity reloads every chapter. The requests run asynchronously through Retrofit callbacks, so
 * the list changes only when a response arrives.
 */
package app.tutor;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCreateVideoChapter;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorCourseChapterModelList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;

import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is made per bound row, and it holds the adapter and the chapter that the row showed
 * at bind time.
 */
public final class ChapterMenuClickListener implements View.OnClickListener {
    public final VideoChapterAdapter adapter;
    public final VideoChapterAdapter.VideoChapterViewHolder viewHolder;
    public final TutorCourseChapterModelList chapter;
    public final int position;

    public ChapterMenuClickListener(VideoChapterAdapter adapter,
                                    VideoChapterAdapter.VideoChapterViewHolder viewHolder,
                                    TutorCourseChapterModelList chapter, int adapterPosition) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.chapter = chapter;
        this.position = adapterPosition;
    }

    @Override
    public void onClick(View v) {
        // The popup uses the adapter's context and is anchored at the menu view of the holder this
        // listener was built with.
        final PopupMenu popupMenu = new PopupMenu(adapter.context, this.viewHolder.menuView);
        popupMenu.inflate(R.menu.tutor_course_detail_menu);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete:
                        // The request is queued and the menu item returns at once; the outcome is
                        // handled later in the callback below.
                        ApiClient.getService().deleteTutorLessonChapter(chapter.getId())
                                .enqueue(new Callback<TutorDeleteCourseIncludeModel>() {
                                    @Override
                                    public void onResponse(Call<TutorDeleteCourseIncludeModel> call, Response<TutorDeleteCourseIncludeModel> response) {
                                        // The deletion counts only when the HTTP call succeeded
                                        // and the body's data field is exactly "1"; any other
                                        // answer leaves the list as it was.
                                        if (response.isSuccessful() && response.body().getData().equals("1")) {
                                            List<TutorCourseChapterModelList> chapters = adapter.chapters;
                                            // The chapter's current index is looked up; nothing is
                                            // removed if it is no longer in the list.
                                            int index = chapters.indexOf(chapter);
                                            if (index >= 0) {
                                                chapters.remove(index);
                                                adapter.notifyItemRemoved(index);
                                                // Rebinding the rows from the removed index onward
                                                // refreshes the positions those rows were bound
                                                // with, since each later row moved up by one.
                                                adapter.notifyItemRangeChanged(index, chapters.size());
                                            }
                                        }
                                    }

                                    // A network failure shows a short message and the chapter
                                    // stays listed.
                                    @Override
                                    public void onFailure(Call<TutorDeleteCourseIncludeModel> call, Throwable t) {
                                        Toast.makeText(adapter.context, "Could not delete the chapter", Toast.LENGTH_SHORT).show();
                                    }
                                });
                        return true;
                    // Editing reuses the add-chapter popup layout, which must contain the
                    // chapter_no and chapter_name fields.
                    case R.id.edit:
                        final View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.layout_popup_for_add_chapter, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                        builder.setView(dialogView);
                        final EditText chapterNoEdit = (EditText) dialogView.findViewById(R.id.chapter_no);
                        final EditText chapterNameEdit = (EditText) dialogView.findViewById(R.id.chapter_name);
                        chapterNoEdit.setText(chapter.getChapter_no());
                        chapterNameEdit.setText(chapter.getChapter_name());
                        // the dialog can't be cancelled
                        builder.setCancelable(false);
                        // The Submit button gets no builder listener because the default handling
                        // would close the dialog even when validation fails; its real handler is
                        // attached after show().
                        builder.setPositiveButton("Submit", null);
                        builder.setNegativeButton("Cancel", new ChapterCancelListener());
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        // getButton only returns the button once the dialog is shown, so this call
                        // must stay after show(). Because this listener replaces the default one,
                        // the dialog stays open until dismiss() is called.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only an empty string is rejected; a value of spaces passes. The
                                // first empty field gets the error and focus, and nothing is sent.
                                if (chapterNoEdit.getText().toString().equals("")) {
                                    chapterNoEdit.setError("Chapter No Required");
                                    chapterNoEdit.requestFocus();
                                    return;
                                }
                                if (chapterNameEdit.getText().toString().equals("")) {
                                    chapterNameEdit.setError("Chapter Name Required");
                                    chapterNameEdit.requestFocus();
                                    return;
                                }
                                // The dialog closes before the request is sent, so a failed update
                                // leaves only the toast as feedback.
                                dialog.dismiss();
                                ApiClient.getService()
                                        .editTutorVideoChapter(chapter.getId(),
                                                chapterNoEdit.getText().toString(),
                                                chapterNameEdit.getText().toString())
                                        .enqueue(new Callback<TutorAddVideoCourseChapterModel>() {
                                            @Override
                                            public void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
                                                // Both the success flag and the data field must be
                                                // "1". The chapters are then fetched again through
                                                // the activity instead of being patched locally, so
                                                // adapter.context must be a TutorCreateVideoChapter
                                                // or the cast throws.
                                                if (response.isSuccessful()
                                                        && response.body().getSuccess().equalsIgnoreCase("1")
                                                        && response.body().getData().equals("1")) {
                                                    ((TutorCreateVideoChapter) adapter.context).loadChapters();
                                                }
                                            }

                                            // A network failure shows a short message.
                                            @Override
                                            public void onFailure(Call<TutorAddVideoCourseChapterModel> call, Throwable t) {
                                                Toast.makeText(adapter.context, "Could not update the chapter", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        });
                        return true;
                    default:
                        // Any other menu id is reported as not handled.
                        return false;

                }

            }
        });
        popupMenu.show();

    }
}
