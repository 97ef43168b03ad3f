/*
 * Shows a course's video screen. It sets up a vertical list and a pull-to-refresh control, and it
 * turns a selected video into a launch of YoutubeVideoFullScreen. onResult looks up the chosen
 * entry in videoList by position, cuts the video id out of its link, and passes that id as the
 * "url" extra.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Student.MyCourseVideoListData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.setup.AccountStore;
import app.setup.ResultCallback;

public class VideoPlayingActivity extends AppCompatActivity implements ResultCallback {
    public ArrayList videoList;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_playing);

        AccountStore.getInstance(this).getAccount().getStudent_id();
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so the launching screen must
        // supply them or this line throws NullPointerException.
        String course_id = extras.getString("course_id");
        String course_name = extras.getString("course_name");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        videoList = new ArrayList();

        ProgressBar  progressBar = findViewById(R.id.progress);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        RecyclerView  recycler_view_course =  findViewById(R.id.rv_course_listing);
        // Items are stacked vertically and not in reverse order.
        recycler_view_course.setLayoutManager(new LinearLayoutManager(VideoPlayingActivity.this,LinearLayoutManager.VERTICAL,false));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, so a pull gesture reloads nothing.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the back button.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResult(int pos, String response) {
        // pos must be a valid index into videoList, and the element there must be a
        // MyCourseVideoListData, or the get or the cast throws.
        MyCourseVideoListData video = (MyCourseVideoListData) videoList.get(pos);
        // Keeps everything from index 17 onward. A link shorter than 17 characters throws
        // StringIndexOutOfBoundsException.
        String videoId = video.getVideo_link().substring(17);

        Intent intent = new Intent(VideoPlayingActivity.this,YoutubeVideoFullScreen.class);
        // YoutubeVideoFullScreen reads this extra and hands it to PlayerInitListener as the video
        // id.
        intent.putExtra("url",videoId);
        startActivity(intent);
    }
}
