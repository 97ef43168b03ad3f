/*
 * Lists the demo videos of one chapter and plays a tapped one full-screen. onCreate takes
 * chapter_id from the intent extras and enqueues getTutorDemoVideos with a DemoVideoLessonCallback
 * bound to this activity, then sends the same request again on each swipe-to-refresh. The activity
 * is also the ResultCallback given to TutorVideoAdapter. onResult reads the video link of the item
 * at the reported position and starts YoutubeVideoFullScreen with the tail of that link as the
 * "url" extra.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.api.ApiClient;
import app.learning.adapters.TutorVideoAdapter;
import app.setup.ResultCallback;
import app.student.ui.DemoVideoLessonCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * ResultCallback lets the adapter send a tapped position back to onResult.
 */
public class DemoVideoLesson extends AppCompatActivity implements ResultCallback {

    public String chapterId;
    public RecyclerView recyclerView;
    public ArrayList items;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    public TutorVideoAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_video_lesson);

        items = new ArrayList();


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without extras, chapterId stays null. A missing "chapter_id" key also gives null, and
        // that null is sent with the request.
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            chapterId=extras.getString("chapter_id");
        }
        progressBar = findViewById(R.id.progress);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_course_listing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is given the items list and this activity as its ResultCallback.
        adapter = new TutorVideoAdapter(items, this);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                // Each refresh builds a new callback tied to this activity, the same way as the
                // first load below.
                ApiClient.getService().getTutorDemoVideos(chapterId).enqueue(new DemoVideoLessonCallback(DemoVideoLesson.this));
                swipeRefresh.setRefreshing(false);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        // The first load is sent after the refresh listener is in place.
        ApiClient.getService().getTutorDemoVideos(chapterId).enqueue(new DemoVideoLessonCallback(this));

        progressBar = findViewById(R.id.progress);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResult(int position, String type) {
        // position indexes items directly, so it has to match items' current order. An index
        // outside the list throws, and so does a null link at the length check below.
        String url = ((TutorVideoModelListItem) items.get(position)).getVideo_link();

        // Links shorter than 17 characters start nothing. For a 28-character link, substring(17)
        // keeps its last 11 characters, which are passed on as the "url" extra.
        if (url.length() >= 17) {
            String videoId = url.substring(17);
            startActivity(new Intent(this, YoutubeVideoFullScreen.class).putExtra("url", videoId));
        }

    }
}
