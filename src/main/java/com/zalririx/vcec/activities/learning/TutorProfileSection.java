/*
 * Tutor profile screen: it works out which tutor to show, finds its views, requests the profile
 * through TutorProfileCallback and wires the follow and share controls. Its public views, lists,
 * tutorId and studentId are the state shared with TutorProfileCallback, FollowClickListener,
 * FollowCallback and TutorDashboardOverviewCallback, each of which is given this activity. The
 * follow flow reads studentId to choose between a follow request and the login screen, and tutorId
 * names the tutor in each request.
 */
package com.zalririx.vcec.activities.learning;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.learning.callbacks.TutorProfileCallback;
import app.setup.AccountStore;
import com.zalririx.vcec.model.Learning.RecommendedCourseItem;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

public class TutorProfileSection extends AppCompatActivity {

    public RelativeLayout rootLayout;
    public CircleImageView profileImage;
    public ProgressBar progressBar;
    public RecyclerView courseList;
    public LinearLayout profileLayout, educationLayout, experienceLayout, locationLayout, languageLayout, recommendedLayout;
    public TextView tutorNameView, courseNameView, expertView, aboutView, followView, educationView, experienceView, locationView, languageView, followersView, totalCourseView;
    public CardView aboutCard, experienceCard;
    public String tutorId, studentId, tutorName, tutorImage, tutorExpert, tutorAbout;
    public ArrayList<TutorDashboardCourseViewModelList> courseViewItems;
    public ArrayList<TutorProfileModelData> profileItems;
    public ArrayList<RecommendedCourseItem> courseItems;
    public ArrayList<TutorDashboardOverviewModelList> followerItems;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_profile_section);

        // From API 23 on, the status bar is white, and the light-status-bar flag gives it dark
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        // The tutor id comes from the deep link's last path segment, or from the extras
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            List<String> segments = deepLink.getPathSegments();
            // For a link whose path is /tutor/42 the segments are [tutor, 42], so tutorId becomes
            // "42".
            tutorId = segments.get(segments.size() - 1);

        } else {
            Bundle extras = getIntent().getExtras();
            tutorId = extras.getString("tutor_id");
        }
        AccountStore accountStore = AccountStore.getInstance(this);
        // If this student id is empty, a later follow tap opens StudentLogin instead of sending a
        // request.
        studentId = accountStore.getAccount().getStudent_id();

        aboutCard = findViewById(R.id.cv_about);
        experienceCard = findViewById(R.id.cv_expireance);

        courseViewItems = new ArrayList<>();
        profileImage = findViewById(R.id.iv_profile);
        tutorNameView = findViewById(R.id.tv_tutor_name);
        expertView = findViewById(R.id.tv_tutor_expert);
        aboutView = findViewById(R.id.tv_about_self);
        progressBar = findViewById(R.id.progress);
        courseNameView = findViewById(R.id.tv_course_name);
        followView = findViewById(R.id.tv_follow);
        rootLayout = findViewById(R.id.rv_layout);
        LinearLayout followingLayout = findViewById(R.id.ll_following);
        recommendedLayout = findViewById(R.id.ll_recommended_courses);
        profileLayout = findViewById(R.id.ll_profile);
        educationLayout = findViewById(R.id.iv_education);
        experienceLayout = findViewById(R.id.iv_experience);
        locationLayout = findViewById(R.id.iv_location);
        languageLayout = findViewById(R.id.iv_language);
        totalCourseView = findViewById(R.id.tv_total_course_view);
        educationView = findViewById(R.id.tv_education);
        experienceView = findViewById(R.id.tv_experience);
        locationView = findViewById(R.id.tv_location);
        languageView = findViewById(R.id.tv_language);
        followersView = findViewById(R.id.tv_followers);
        ImageView share = findViewById(R.id.iv_share);
        share.setOnClickListener(new ShareClickListener());

        // The lists are created before the profile request below is queued.
        profileItems = new ArrayList<>();
        courseItems = new ArrayList<>();
        followerItems = new ArrayList<>();
        new ArrayList<>();

        courseList = (RecyclerView) findViewById(R.id.rv_courses);
        courseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        progressBar.setVisibility(View.VISIBLE);
        // The request is queued only after every view and list above is assigned, and its callback
        // receives this activity.
        ApiClient.getApi().getTutorProfile(tutorId).enqueue(new TutorProfileCallback(TutorProfileSection.this));
        // FollowClickListener sends tutorId and studentId when tapped; both were set earlier in
        // onCreate.
        followView.setOnClickListener(new FollowClickListener(this));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!isDestroyed()) {
            com.bumptech.glide.Glide.with(getApplicationContext()).pauseRequests();
        }
    }
}
