/*
 * Shows the videos of one chapter in a vertical list and lets the tutor add a video through a
 * dialog. onCreate reads chapter_id and course_id from the intent extras, builds a
 * VideoListAdapter over the shared videoList, and calls loadVideos, which fetches the chapter's
 * videos and refills that same list. Swipe-to-refresh and a successful add both call loadVideos
 * again. The adapter gets this activity as its ResultCallback, so a tapped row comes back through
 * onResult and opens YoutubeVideoFullScreen. chapterId has to be set before loadVideos runs,
 * because it is the only argument of the fetch request.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.api.ApiService;
import app.setup.ResultCallback;
import app.tutor.VideoListAdapter;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Student.YoutubeVideoFullScreen;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelList;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorAddCourseVideo extends BaseActivity implements ResultCallback {


    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds this activity so the anonymous listeners below can pass it as a Context; inside them,
     * "this" would mean the listener.
     */
    public TutorAddCourseVideo activity;

    public ProgressBar progressBar;
    /**
     * Raw list shared with the adapter. loadVideos clears and refills it in place rather than
     * replacing it, so the adapter keeps seeing the same object.
     */
    public ArrayList videoList;
    public VideoListAdapter adapter;

    /**
     * Both come from the intent extras and stay null when the intent has none. They are passed
     * unchanged to the fetch and add requests.
     */
    public String chapterId,courseId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_add_course_video);
        activity = this;
        // The list has to exist before the adapter is built below, because the adapter is handed
        // this exact instance.
        videoList = new ArrayList();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            chapterId = extras.getString("chapter_id");
            courseId = extras.getString("course_id");
        }

        progressBar = (ProgressBar) findViewById(R.id.progress);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);

        recyclerView = (RecyclerView) findViewById(R.id.rv_recycle);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter is attached to the RecyclerView each time loadVideos gets a result, so an
        // empty result clears the rows.
        adapter = new VideoListAdapter(activity, videoList, this);

        // A pull on the list starts a fresh fetch through loadVideos.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
                // The refresh spinner stops as soon as the request is queued. From then on the
                // progress bar alone shows that the fetch is still pending.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // First fetch, which runs with the chapterId read above.
        loadVideos();



        progressBar = (ProgressBar) findViewById(R.id.progress);

        ImageView fabPost = (ImageView) findViewById(R.id.fab_post);

        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater li = LayoutInflater.from(activity);
                // Inflated without a parent because the dialog becomes the view's container once
                // builder.setView is called.
                View promptsView = li.inflate(R.layout.layout_tutor_add_video_dialog, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(promptsView);

                final EditText lessonNo ,lessonName,duration,videoLink;
                lessonNo = (EditText) promptsView.findViewById(R.id.lesson_no);
                lessonName = (EditText) promptsView.findViewById(R.id.lesson_name);
                duration = (EditText) promptsView.findViewById(R.id.duration);
                videoLink = (EditText) promptsView.findViewById(R.id.video_link);

                // Not cancelable, so tapping outside or pressing back does not close it; only
                // Cancel or a valid Submit does.
                builder.setCancelable(false);
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Checks run in order: lesson number, then name, then link. Duration may
                        // be empty. Only the first empty field gets an error and focus; for
                        // example, with a number but no name, the name is flagged and the link is
                        // not checked.
                        if (lessonNo.getText().toString().equals("")) {
                            lessonNo.setError("Lesson No Required");
                            lessonNo.requestFocus();
                        } else if (lessonName.getText().toString().equals("")) {
                            lessonName.setError("Lesson Name Required");
                            lessonName.requestFocus();
                        } else if (videoLink.getText().toString().equals("")) {
                            videoLink.setError("Video Link Required");
                            videoLink.requestFocus();
                        } else {
                            // The dialog closes before the request is sent. The request carries
                            // chapterId, courseId, and then the number, name, duration and link
                            // texts in that order.
                            dialogInterface.dismiss();
                            ApiClient.getService().addTutorVideo(chapterId,courseId,
                            lessonNo.getText().toString(), lessonName.getText().toString(),
                                    duration.getText().toString(), videoLink.getText().toString())
                                    .enqueue(new Callback<TutorAddCourseVideoModel>() {
                                        @Override
                                        public void onResponse(Call<TutorAddCourseVideoModel> call,
                                                               Response<TutorAddCourseVideoModel> response) {
                                            // The list reloads only when both success and data
                                            // equal "1", ignoring case. Any other reply leaves the
                                            // list as it was; a network failure shows a message.
                                            if (response.isSuccessful()) {
                                                if (response.body().getSuccess().equalsIgnoreCase("1")
                                                        && response.body().getData().equalsIgnoreCase("1")) {
                                                    loadVideos();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {
                                            Toast.makeText(activity, "Could not add the video. Please try again.", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                };
                // The button is registered with no listener here and given one after show(). That
                // way a click does not close the dialog automatically, and a validation error
                // keeps it open.
                builder.setPositiveButton("Submit", null);
                // Cancel closes the dialog through TutorAddCourseVideoCancelListener.
                builder.setNegativeButton("Cancel", new TutorAddCourseVideoCancelListener());
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // getButton is called only after show(), because that is when the dialog's buttons
                // exist. The click runs submitListener, passing the dialog so that it can be
                // dismissed on success.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        submitListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
        });

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The Up arrow behaves the same as the back button.
        super.onBackPressed();
        return true;
    }

    /**
     * Fetches the chapter's videos and replaces the contents of videoList. The progress bar is
     * hidden on any HTTP response and after a failure.
     */
    public final void loadVideos() {
        progressBar.setVisibility(View.VISIBLE);
        ApiService service = ApiClient.getService();
        // The request needs only chapterId. Its callback updates videoList and the RecyclerView on
        // this activity.
        service.getTutorVideos(chapterId).enqueue(new Callback<TutorVideoModelList>() {
            @Override
            public void onResponse(Call<TutorVideoModelList> call, Response<TutorVideoModelList> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    List<TutorVideoModelListItem> data = response.body().getData();
                    // Clearing before adding replaces the old rows instead of appending to them.
                    // For example, 3 old videos and 2 fetched ones leave exactly 2.
                    videoList.clear();
                    videoList.addAll(data);

                    if (videoList != null) {
                        recyclerView.setAdapter(adapter);
                        for (int i = 0; i < adapter.videos.size(); i++) {
                            String videoUrl = adapter.videos.get(i).getVideo_link();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onResult(int selectedPosition, String videoUrl) {
        // The link that gets opened is read from videoList at selectedPosition. The videoUrl
        // argument only decides whether anything opens, which happens when it has at least 17
        // characters.
        String url = ((TutorVideoModelListItem) videoList.get(selectedPosition)).getVideo_link();

        if (videoUrl.length() >= 17) {
            // The player gets the link without its fixed 17-character prefix
            final String videoId = url.substring(17);
            // The trimmed link goes to YoutubeVideoFullScreen as the "url" extra. For example, a
            // 28-character link becomes an 11-character value.
            Intent intent = new Intent(TutorAddCourseVideo.this, YoutubeVideoFullScreen.class);
            intent.putExtra("url", videoId);
            startActivity(intent);
        }

    }

    @Override
    public final void onBackPressed() {
        // Nothing is added to the default back behaviour.
        super.onBackPressed();
    }
}
