/*
 * The student home screen. onCreate installs the toolbar, binds the header views and menu rows,
 * and gives each row, plus the profile and notification images, its own click-listener class built
 * with this activity. It enqueues getStudentProfile with StudentDashboardProfileCallback, which
 * gets at the public header fields and items through that activity. Logout is left to
 * StudentDashboardLogoutClickListener. Swipe-to-refresh only stops the spinner and sends no
 * request.
 */
package com.zalririx.vcec.activities.learning.Student;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalririx.vcec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import app.setup.AccountStore;
import app.student.ui.StudentDashboardAssignmentClickListener;
import app.student.ui.StudentDashboardChatClickListener;
import app.student.ui.StudentDashboardCourseClickListener;
import app.student.ui.StudentDashboardFaqClickListener;
import app.student.ui.StudentDashboardFollowersClickListener;
import app.student.ui.StudentDashboardContactClickListener;
import app.student.ui.StudentDashboardLogoutClickListener;
import app.student.ui.StudentDashboardNotificationClickListener;
import app.student.ui.StudentDashboardProfileCallback;
import app.student.ui.StudentDashboardProfileClickListener;
import app.student.ui.StudentDashboardProfileImageClickListener;
import app.student.ui.StudentDashboardReferClickListener;
import app.student.ui.StudentDashboardTestClickListener;
import com.zalririx.vcec.model.Learning.Student.StudentProfileData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class StudentDashboard extends AppCompatActivity {


    /**
     * Created empty in onCreate. Public so code holding this activity, such as the profile
     * callback, can fill it.
     */
    public ArrayList<StudentProfileData> items;
    public RelativeLayout contentLayout;
    /**
     * Public so the listener classes, which get only this activity, can reach the rows.
     */
    public LinearLayout courseLayout, assignmentLayout, testLayout, chatLayout, profileLayout, referLayout, faqLayout, helpLayout;
    public TextView usernameView, contactView;
    /**
     * iv_profile, the round header picture. It is separate from profileImage below, which is the
     * img_profile view with its own click listener.
     */
    public CircleImageView avatar;
    public String studentId;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView profileImage, notificationImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // The toolbar must be installed before getSupportActionBar() is used on the next lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        items = new ArrayList<>();
        // Read once for the profile request. A null account throws here.
        studentId = AccountStore.getInstance(StudentDashboard.this).getAccount().getStudent_id();
        usernameView = findViewById(R.id.tv_username);
        contactView = findViewById(R.id.tv_contact);
        avatar = findViewById(R.id.iv_profile);

        TextView versionView = findViewById(R.id.tv_version);
        // The version text is fixed here as "Version 1.47", whereas the StudentAccount screen
        // builds its label from a plain number.
        versionView.setText("Version 1.47");
        TextView logoutView = findViewById(R.id.tv_logout);
        // Logout goes through a listener class given this activity, rather than inline code as on
        // StudentAccount.
        logoutView.setOnClickListener(new StudentDashboardLogoutClickListener(StudentDashboard.this));

        swipeRefresh = findViewById(R.id.swipeRefresh);
        contentLayout = findViewById(R.id.rv_layout);
        courseLayout = findViewById(R.id.ll_course);
        assignmentLayout = findViewById(R.id.ll_assignment);
        testLayout = findViewById(R.id.ll_test);
        chatLayout = findViewById(R.id.ll_chat);
        LinearLayout historyLayout = findViewById(R.id.ll_transaction_history);
        profileLayout = findViewById(R.id.ll_profile);
        referLayout = findViewById(R.id.ll_refer);
        faqLayout = findViewById(R.id.ll_faq);
        helpLayout = findViewById(R.id.ll_help);

        LinearLayout followersLayout = findViewById(R.id.ll_followers);
        // Followers is bound through a local because nothing else here needs that row after setup.
        followersLayout.setOnClickListener(new StudentDashboardFollowersClickListener(StudentDashboard.this));

        courseLayout.setOnClickListener(new StudentDashboardCourseClickListener(StudentDashboard.this));
        assignmentLayout.setOnClickListener(new StudentDashboardAssignmentClickListener(StudentDashboard.this));
        testLayout.setOnClickListener(new StudentDashboardTestClickListener(StudentDashboard.this));
        chatLayout.setOnClickListener(new StudentDashboardChatClickListener(StudentDashboard.this));
        referLayout.setOnClickListener(new StudentDashboardReferClickListener(StudentDashboard.this));
        profileLayout.setOnClickListener(new StudentDashboardProfileClickListener(StudentDashboard.this));
        faqLayout.setOnClickListener(new StudentDashboardFaqClickListener(StudentDashboard.this));
        // The help row is given StudentDashboardContactClickListener.
        helpLayout.setOnClickListener(new StudentDashboardContactClickListener(StudentDashboard.this));

        profileImage = findViewById(R.id.img_profile);
        notificationImage = findViewById(R.id.img_notification);

        profileImage.setOnClickListener(new StudentDashboardProfileImageClickListener(StudentDashboard.this));
        notificationImage.setOnClickListener(new StudentDashboardNotificationClickListener(StudentDashboard.this));

        // The profile is requested only in onCreate; neither swipe-to-refresh nor onRestart loads
        // it again.
        ApiClient.getService().getStudentProfile(studentId).enqueue(new StudentDashboardProfileCallback(StudentDashboard.this));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner only. The header stays as the last profile response left it.
                swipeRefresh.setRefreshing(false);
            }
        });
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
    public final void onDestroy() {
        super.onDestroy();
        if (!this.isDestroyed()) {
            // Pauses Glide requests for the application context rather than this activity.
            com.bumptech.glide.Glide.with(this.getApplicationContext()).pauseRequests();
        }
    }
    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
