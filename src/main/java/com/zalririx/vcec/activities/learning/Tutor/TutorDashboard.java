/*
 * Displays a tutor's dashboard screen and lets the tutor replace the cover image. onCreate reads
 * the tutor id from the stored account, binds the views and click handlers, and starts the stat
 * requests; each request's callback object is handed this activity, so the callback reaches the
 * public view and list fields directly. An image result from request 201 is turned into a file
 * path by getPathFromUri, compressed, shown, and sent by uploadCoverImage. onBackPressed and
 * onSupportNavigateUp share one flag, so leaving for MainActivity takes two presses within three
 * seconds.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.MainActivity;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardCourseViewModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorDashboardOverviewStudentModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorOverallEarningModelList;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;
import com.zalririx.vcec.model.Learning.Tutor.TutorUpdateCoverModel;
import com.roughike.bottombar.BottomBar;

import de.hdodenhof.circleimageview.CircleImageView;
import id.zelory.compressor.Compressor;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.orders.SellerDocumentsFragment;
import app.setup.AccountStore;
import app.shared.core.utils.MediaUtils;
import app.tutor2.BillingOpener;
import app.tutor2.OpenLiveChatListener;
import app.tutor2.GenerateCodeClickListener;
import app.tutor2.DashboardViewsCallback;
import app.tutor2.TutorDashboardImageClickListener;
import app.tutor2.OpenWalletListener;
import app.tutor2.FaqClickListener;
import app.tutor2.FollowingListClickListener;
import app.tutor2.AccountSetupOpener;
import app.tutor2.ComingSoonClickListener;
import app.tutor2.OpenBusinessListingListener;
import app.tutor2.LogoutClickListener;
import app.tutor2.InboxClickListener;
import app.tutor2.OpenInboxClickListener;
import app.tutor2.TutorPricingOpener;
import app.tutor2.DashboardViewsTextCallback;
import app.tutor2.TutorDashboardTabListener;
import app.tutor2.DashboardEarningsCallback;
import app.tutor2.TutorFollowerCountCallback;
import app.tutor2.TutorStudentCountCallback;
import app.tutor2.TutorProfileCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorDashboard extends AppCompatActivity {
    /**
     * These widgets and the fields below are public because the listener and callback objects
     * built in onCreate receive this activity, not the individual views.
     */
    public CircleImageView coverImage, profileImage;
    public ImageView backgroundCover;
    public RelativeLayout rootLayout;
    public ProgressBar progressBar;
    public BottomBar bottomBar;
    public TextView usernameText, studentText, followersText, courseViewText, earningText, profileViewText, logoutText;
    /**
     * Set once in onCreate from the stored account; every dashboard request and the cover upload
     * are keyed on this value.
     */
    public String teacherId;
    /**
     * Set by the first back or up press and reset by a delayed task three seconds later; a second
     * press while it is TRUE leaves the screen.
     */
    public Boolean backPressedOnce = Boolean.FALSE;
    /**
     * Holds the compressed cover image picked in onActivityResult; uploadCoverImage reads it. The
     * two must run in that order.
     */
    public File coverFile;
    public MultipartBody.Part coverImagePart = null;
    /**
     * Refers to this same instance; Glide in onCreate uses it as its context.
     */
    public TutorDashboard activity;
    public ImageView planUpgradeImage;
    /**
     * Each list starts empty in onCreate. Nothing in this class adds to them.
     */
    public ArrayList<TutorDashboardOverviewModelList> followerList;
    public ArrayList<TutorDashboardCourseViewModelList> courseViewList;
    public ArrayList<TutorDashboardOverviewStudentModelList> studentList;
    public ArrayList<TutorProfileModelData> courseList;
    public ArrayList<TutorOverallEarningModelList> earningList;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 201 with RESULT_OK and a non-null result is handled; a cancelled pick
        // changes nothing.
        if (requestCode != 201 || resultCode != RESULT_OK || intent == null) {
            return;
        }
        // getPathFromUri runs here and again in the File constructor; the second call resolves the
        // same Uri, and the first result is still used for decoding below.
        Uri data = intent.getData();
        String pathFromUri = getPathFromUri(this, data);
        if (pathFromUri == null) {
            return;
        }
        try {
            // The compressor caps the image at 480x360 pixels and quality 80, and coverFile is
            // replaced by the compressed file it returns. For example, a 4000x3000 photo is scaled
            // down to fit those limits.
            coverFile = new File(getPathFromUri(this, data));
            Compressor compressor = new Compressor(this);
            compressor.setQuality(80);
            compressor.setMaxWidth(480);
            compressor.setMaxHeight(360);
            coverFile = compressor.compressToFile(coverFile);
            // The preview is decoded from the original path, not the compressed file. The upload
            // only starts when that decode returns a bitmap, so an unreadable image is shown as
            // empty and never sent.
            Bitmap coverBitmap = BitmapFactory.decodeFile(pathFromUri);
            backgroundCover.setImageBitmap(coverBitmap);
            if (coverBitmap != null) {
                uploadCoverImage();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Snackbar.make(rootLayout, "Could not use the selected image, please try again", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tutor_dashboard);
        this.activity = this;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The teacher id must be ready before any request below is built, since every call passes
        // it.
        this.teacherId = AccountStore.getInstance(this).getAccount().getTeacher_id();
        this.followerList = new ArrayList<>();
        this.courseViewList = new ArrayList<>();
        this.courseList = new ArrayList<>();
        this.studentList = new ArrayList<>();
        this.earningList = new ArrayList<>();
        this.backgroundCover = (ImageView) findViewById(R.id.background_cover);
        this.coverImage = (CircleImageView) findViewById(R.id.iv_cover);
        // Tapping the round cover view starts the image pick that comes back through
        // onActivityResult.
        this.coverImage.setOnClickListener(new TutorDashboardImageClickListener(this));
        this.rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.bottomBar = (BottomBar) findViewById(R.id.bottombar);
        this.usernameText = (TextView) findViewById(R.id.tv_username);
        this.studentText = (TextView) findViewById(R.id.tv_total_student);
        this.followersText = (TextView) findViewById(R.id.tv_total_follwers);
        this.courseViewText = (TextView) findViewById(R.id.tv_total_course_view);
        this.earningText = (TextView) findViewById(R.id.tv_total_earning);
        this.profileViewText = (TextView) findViewById(R.id.tv_total_profile_view);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swifeRefresh);
        this.logoutText = (TextView) findViewById(R.id.tv_logout);
        ((TextView) findViewById(R.id.tv_version)).setText("Version 1.47");
        ((ImageView) findViewById(R.id.img_notification)).setOnClickListener(new OpenInboxClickListener(this));
        this.planUpgradeImage = (ImageView) findViewById(R.id.iv_plan_upgrade);
        Glide.with(this.activity).load("https://tutor-portal.example/e-learning/public/assets/img/ic_pricing_banner.png").diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(this.planUpgradeImage);
        this.planUpgradeImage.setOnClickListener(new TutorPricingOpener(this));
        this.logoutText.setOnClickListener(new LogoutClickListener(this));
        ((LinearLayout) findViewById(R.id.ll_billing)).setOnClickListener(new BillingOpener(this));
        ((LinearLayout) findViewById(R.id.ll_guide)).setOnClickListener(new AccountSetupOpener(this));
        ((LinearLayout) findViewById(R.id.ll_notification)).setOnClickListener(new InboxClickListener(this));
        ((LinearLayout) findViewById(R.id.ll_followers)).setOnClickListener(new FollowingListClickListener(this));
        ((LinearLayout) findViewById(R.id.ll_faq)).setOnClickListener(new FaqClickListener(this));
        ((LinearLayout) findViewById(R.id.ll_code)).setOnClickListener(new GenerateCodeClickListener(this));
        ((LinearLayout) findViewById(R.id.ll_chat)).setOnClickListener(new OpenLiveChatListener(this));
        ((LinearLayout) findViewById(R.id.ll_help)).setOnClickListener(new ComingSoonClickListener(this));
        ((LinearLayout) findViewById(R.id.ll_earning)).setOnClickListener(new OpenWalletListener(this));
        ((LinearLayout) findViewById(R.id.ll_list_business)).setOnClickListener(new OpenBusinessListingListener(this));
        this.profileImage = (CircleImageView) findViewById(R.id.iv_profile);
        this.bottomBar.setOnTabSelectListener(new TutorDashboardTabListener(this));
        // Six requests start in parallel and their responses may arrive in any order. Each
        // callback receives this activity, and nothing here waits for them.
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorProfile(this.teacherId).enqueue(new TutorProfileCallback(this));
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorTotalStudents(this.teacherId).enqueue(new TutorStudentCountCallback(this));
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorTotalFollowers(this.teacherId).enqueue(new TutorFollowerCountCallback(this));
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorTotalCourseViews(this.teacherId).enqueue(new DashboardViewsCallback(this));
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorTotalProfileViews(this.teacherId).enqueue(new DashboardViewsTextCallback(this));
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorEarnings(this.teacherId).enqueue(new DashboardEarningsCallback(this));
        int color = getResources().getColor(R.color.learning);
        this.swipeRefresh.setColorSchemeColors(color);
        // A pull refresh re-sends four of the six requests: students, followers, course views and
        // earnings. The tutor profile and profile view count are not fetched again.
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                TutorDashboard.this.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getTutorTotalStudents(TutorDashboard.this.teacherId).enqueue(new TutorStudentCountCallback(TutorDashboard.this));
                TutorDashboard.this.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getTutorTotalFollowers(TutorDashboard.this.teacherId).enqueue(new TutorFollowerCountCallback(TutorDashboard.this));
                TutorDashboard.this.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getTutorTotalCourseViews(TutorDashboard.this.teacherId).enqueue(new DashboardViewsCallback(TutorDashboard.this));
                TutorDashboard.this.progressBar.setVisibility(View.VISIBLE);
                ApiClient.getService().getTutorEarnings(TutorDashboard.this.teacherId).enqueue(new DashboardEarningsCallback(TutorDashboard.this));
                // The spinner is cleared right after the calls are queued, before any response
                // comes back, because the calls are asynchronous.
                TutorDashboard.this.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tutor_top_menu, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pause call only runs when isDestroyed() is false at this point; Glide requests are
        // then paused on the application context, not the activity.
        if (isDestroyed()) {
            return;
        }
        Glide.with(getApplicationContext()).pauseRequests();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than sign-out falls through to the default handling.
        if (menuItem.getItemId() != R.id.nav_signout) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Sign-out only removes the isUserLogin key from the tutorLogin preferences. commit()
        // writes it at once, before the login screen opens.
        SharedPreferences.Editor edit = getSharedPreferences("tutorLogin", Context.MODE_PRIVATE).edit();
        edit.remove("isUserLogin");
        edit.commit();
        startActivity(new Intent(this, TutorLogin.class));
        return true;
    }

    // Resolves a document, content or file Uri to a filesystem path
    public final String getPathFromUri(Context context, Uri uri) {
        // Document Uris are split into three provider kinds; anything outside those three returns
        // null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (SellerDocumentsFragment.isExternalStorageDocument(uri)) {
                // External storage ids look like "primary:DCIM/a.jpg". Only the primary volume
                // maps to a path, here the external storage root plus "/DCIM/a.jpg". Other volumes
                // give null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if (SellerDocumentsFragment.isDownloadsDocument(uri)) {
                // A "raw:" downloads document id carries the path itself. Any other id must be a
                // plain number; anything else returns null.
                return MediaUtils.getDownloadsPath(context, DocumentsContract.getDocumentId(uri));
            } else {
                if (SellerDocumentsFragment.isMediaDocument(uri)) {
                    // Media ids look like "image:42". The type picks the MediaStore table, and the
                    // number is looked up as _id=42 in that table.
                    String[] mediaParts = DocumentsContract.getDocumentId(uri).split(":");
                    String type = mediaParts[0];
                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return SellerDocumentsFragment.getDataColumn(context, contentUri, "_id=?", new String[]{mediaParts[1]});
                }
                return null;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (SellerDocumentsFragment.isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }
            return SellerDocumentsFragment.getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // file: Uris already carry a path, so no lookup is needed.
            return uri.getPath();
        } else {
            return null;
        }
    }

    // Formats a count with a k/M/B/... suffix from 1000 upwards
    public final String formatCount(Number number) {
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // The value is truncated to a long first, so 1999.9 is handled as 1999.
        long longValue = number.longValue();
        double value = longValue;
        // The digit count decides the suffix group. For 1500, log10 is about 3.18, floor is 3,
        // group is 1, and 1500/1000 gives "1.5k". For 2,500,000, floor is 6 and group is 2, giving
        // "2.5M".
        int floor = (int) Math.floor(Math.log10(value));
        int groupIndex = floor / 3;
        // Values under 1000 keep the grouped integer form, so 999 gives "999". Zero gives "0",
        // because log10(0) is negative infinity, which casts to the smallest int. groupIndex < 7
        // keeps the index inside the seven-entry suffix array; the largest long has floor 18,
        // which is group 6, 'E'.
        if (floor >= 3 && groupIndex < 7) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            double pow = Math.pow(10.0d, groupIndex * 3);
            return decimalFormat.format(value / pow) + suffixes[groupIndex];
        }
        return new DecimalFormat("#,##0").format(longValue);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // This path leaves for MainActivity and finishes this activity instead of going up the
        // normal way.
        if (this.backPressedOnce.booleanValue()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            this.backPressedOnce = Boolean.TRUE;
            // The reset is posted on a Handler for the current thread's looper, so the flag clears
            // three seconds after the first press if no second press comes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    TutorDashboard.this.backPressedOnce = Boolean.FALSE;
                }
            }, 3000L);
        }
        // Returning true in both branches tells the toolbar the up press was handled.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // This has the same double-press rule as onSupportNavigateUp(). Both methods share
        // backPressedOnce, so a press through either path counts.
        if (this.backPressedOnce.booleanValue()) {
            // A second press within the window goes to MainActivity and closes this screen. The
            // superclass back handling is never called.
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
        this.backPressedOnce = Boolean.TRUE;
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                TutorDashboard.this.backPressedOnce = Boolean.FALSE;
            }
        }, 3000L);
    }

    public final void uploadCoverImage() {
        // The teacher id is sent as a plain-text form field next to the image part named
        // cover_image.
        RequestBody teacherIdBody = RequestBody.create(MediaType.parse("text/plain"), this.teacherId);
        try {
            // The part's file name is taken from coverFile, so onActivityResult must have set
            // coverFile before this runs.
            coverImagePart = MultipartBody.Part.createFormData("cover_image", coverFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), coverFile));
        } catch (Exception unused) {
        }
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().updateTutorCover(teacherIdBody, coverImagePart).enqueue(new Callback<TutorUpdateCoverModel>() {
            @Override
            public final void onFailure(Call<TutorUpdateCoverModel> call, Throwable th) {
                // A network failure hides the spinner and asks the tutor to try again. The picked
                // image stays on screen.
                TutorDashboard.this.progressBar.setVisibility(View.GONE);
                Snackbar.make(TutorDashboard.this.rootLayout, "Could not update your cover image, please try again", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public final void onResponse(Call<TutorUpdateCoverModel> call, Response<TutorUpdateCoverModel> response) {
                TutorDashboard.this.progressBar.setVisibility(View.GONE);
                // Success is only confirmed when the HTTP call succeeds and the body's data field
                // equals "1", ignoring case. Any other reply hides the spinner with no message.
                if (response.isSuccessful()) {
                    if (response.body().getData().equalsIgnoreCase("1")) {
                        Snackbar.make(TutorDashboard.this.rootLayout, "Your cover image updated successfully", Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
