/*
 * Turns the tutor profile reply into the dashboard's header and one follow-up prompt. The reply's
 * data replaces courseList, and only its first entry is read: its images and name fill the header.
 * After that, an empty package id shows a blocking upgrade dialog; a status other than
 * "unverified" shows the welcome dialog and guides on the first run only; and an "unverified"
 * status shows a blocking dialog that leads to TutorProfile. Three preference files hold the
 * once-only and once-a-day marks: "PREFERENCE" (isFirstRun), "bottom_bar" (TUTOR_BOTTOM_BAR) and
 * "tutor_cover_image" (TUTOR_COVER_IMAGE).
 */
package app.tutor2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorDashboard;
import com.zalririx.vcec.activities.learning.Tutor.TutorPricing;
import com.zalririx.vcec.activities.learning.Tutor.TutorProfile;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import alertdialog.StyledAlertDialog;
import guide.GuideDialogBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorProfileCallback implements Callback<TutorProfileModel> {
    /**
     * The dashboard whose views, lists and preferences every step reads and writes.
     */
    public final TutorDashboard dashboard;
    public TutorProfileCallback(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onResponse(@NonNull Call<TutorProfileModel> call, @NonNull Response<TutorProfileModel> response) {
        // The progress bar is hidden on any reply. Only a successful response is handled.
        dashboard.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // The list is cleared and refilled in place; with an empty list, nothing happens past
            // hiding the progress bar.
            List<TutorProfileModelData> list = response.body().getData();
            dashboard.courseList.clear();
            dashboard.courseList.addAll(list);
            if (dashboard.courseList != null && dashboard.courseList.size() > 0) {
                // Only the first entry is read; later entries are kept but not used here.
                String name = dashboard.courseList.get(0).getName();
                dashboard.courseList.get(0).getContact();
                String profile_image = dashboard.courseList.get(0).getProfile();
                String coverImage = dashboard.courseList.get(0).getCover_image();
                dashboard.courseList.get(0).getVerified();
                String profile_status = dashboard.courseList.get(0).getProfile_status();
                String packageId = dashboard.courseList.get(0).getTutor_package_select();
                // A blank value or the literal text "null" falls back to the ic_profile drawable.
                if (profile_image.equals("") || profile_image.equals("null")) {
                    Glide.with(dashboard.activity).load(R.drawable.ic_profile).into(dashboard.profileImage);
                } else {
                    Glide.with(dashboard.activity).load(profile_image).into(dashboard.profileImage);
                }

                // An empty cover leaves backgroundCover showing whatever it had.
                if (!coverImage.equals("")) {
                    Glide.with(dashboard.activity).load(coverImage).into(dashboard.backgroundCover);
                }
                dashboard.usernameText.setText("Hi " + name);

                // Shared by the upgrade and update-profile dialogs; the welcome dialog uses its
                // own variable.
                StyledAlertDialog dialog;
                // Checked first: an empty package id shows the upgrade dialog and returns. The
                // welcome dialog, the guides and the update-profile prompt are then skipped, even
                // for an unverified tutor.
                if(packageId.equals("")) {
                    StyledAlertDialog.Builder builder = new StyledAlertDialog.Builder();
                    builder.context = dashboard.activity;
                    builder.style = 2;
                    builder.title = "Dear " + name;
                    builder.message = "For more features & boost your course and a better user experience, please upgrade your plan.";
                    int textColor = Color.parseColor("#FFFFFF");
                    int backgroundColor = Color.parseColor("#ff6620");
                    // Opens TutorPricing; the listener does not dismiss the dialog itself.
                    DialogInterface.OnClickListener upgradeListener = (dialog1, which) -> {
                        Intent intent = new Intent(dashboard, TutorPricing.class);
                        dashboard.startActivity(intent);
                    };
                    builder.buttons.add(new StyledAlertDialog.ActionButton(builder.context, "Upgrade Now", textColor, backgroundColor, 3, upgradeListener));
                    // The builder is marked not cancelable, unlike the welcome dialog's builder.
                    builder.cancelable = false;
                    // a theme of 0 means the dialog's default theme
                    if (builder.themeResId == 0) {
                        dialog = new StyledAlertDialog(builder.context);
                    } else {
                        dialog = new StyledAlertDialog(builder.context, builder.themeResId);
                    }
                    dialog.setOnDismissListener(null);
                    dialog.builder = builder;
                    dialog.show();
                    return;
                }
                // Only the exact text "unverified" leads to the update prompt; any other status,
                // an empty one included, counts as verified.
                if(!profile_status.equals("unverified")) {
                    // A missing isFirstRun reads as true, so the first reply after the flag was
                    // never stored takes this branch.
                    boolean firstRun = dashboard.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true);
                    if (firstRun) {

                        StyledAlertDialog.Builder welcomeBuilder = new StyledAlertDialog.Builder();
                        welcomeBuilder.context = dashboard.activity;
                        welcomeBuilder.style = 1;
                        welcomeBuilder.title = "Congratulations  " + name;
                        welcomeBuilder.message = "Your profile is successfully verified now you can access your dashboard featured.Start Add/List course";
                        int textColor = Color.parseColor("#FFFFFF");
                        int backgroundColor = Color.parseColor("#ff6620");
                        // DismissClickListener makes "Let's Start" just close the dialog.
                        welcomeBuilder.buttons.add(new StyledAlertDialog.ActionButton(welcomeBuilder.context, "Let's Start", textColor, backgroundColor, 2, new DismissClickListener()));
                        welcomeBuilder.cancelable = true;
                        StyledAlertDialog welcomeDialog;
                        if (welcomeBuilder.themeResId == 0) {
                            welcomeDialog = new StyledAlertDialog(welcomeBuilder.context);
                        } else {
                            welcomeDialog = new StyledAlertDialog(welcomeBuilder.context, welcomeBuilder.themeResId);
                        }
                        welcomeDialog.setOnDismissListener(null);
                        welcomeDialog.builder = welcomeBuilder;
                        welcomeDialog.show();

                        // The flag is cleared right after showing, with apply() saving it in the
                        // background, so later replies skip the welcome dialog and both guides.
                        dashboard.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();

                        // the menu guide is shown at most once per day
                        SharedPreferences preferences = dashboard.activity.getSharedPreferences("bottom_bar", Context.MODE_PRIVATE);
                        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                        String date = dateFormat.format(new Date());
                        // This key differs from the tab listener's BOTTOM_BAR_LAUNCH in the same
                        // "bottom_bar" file, so the two guides keep separate daily marks.
                        String launch = preferences.getString("TUTOR_BOTTOM_BAR", "nodate");
                        if (launch.contains(date)) {
                            return;
                        }
                        // Anchored on the bottom bar and built with the dashboard itself as
                        // context, rather than dashboard.activity.
                        GuideDialogBuilder menuGuide = new GuideDialogBuilder(dashboard, dashboard.bottomBar);
                        menuGuide.gravity = 2;
                        menuGuide.dismissType = 1;
                        float density = dashboard.getResources().getDisplayMetrics().density;
                        menuGuide.setTitle("Tutor Dashboard Menu");
                        menuGuide.setContentText("Here you can manage your account activities.");
                        // after the menu guide, the cover image guide follows, also once per day
                        menuGuide.dismissListener = () -> {
                            // The cover mark has its own file and key, stored apart from the menu
                            // guide's.
                            SharedPreferences coverPreferences = dashboard.activity.getSharedPreferences("tutor_cover_image", Context.MODE_PRIVATE);
                             DateFormat coverDateFormat = new SimpleDateFormat("yyyyMMdd");
                            String coverDate = coverDateFormat.format(new Date());
                            // As with the menu guide, the "nodate" default lets the first
                            // dismissal show it.
                            String coverLaunch = coverPreferences.getString("TUTOR_COVER_IMAGE", "nodate");
                            if (coverLaunch.contains(coverDate)) {
                                return;
                            }
                            // Anchored on the coverImage view; the downloaded cover itself went
                            // into backgroundCover.
                            GuideDialogBuilder coverGuide = new GuideDialogBuilder(dashboard, dashboard.coverImage);
                            coverGuide.gravity = 1;
                            coverGuide.dismissType = 1;
                            float density1 = dashboard.getResources().getDisplayMetrics().density;
                            coverGuide.setTitle("Update your cover image (Size 1280 * 720)");
                            coverGuide.dismissListener = new CoverImageDismissListener();
                            coverGuide.show();

                            // Recorded after show() with a synchronous commit().
                            SharedPreferences.Editor coverEditor = coverPreferences.edit();
                            coverEditor.putString("TUTOR_COVER_IMAGE", coverDate);
                            coverEditor.commit();
                        };
                        // Shown before its date is saved; the date is stored now, not when the
                        // guide is dismissed.
                        menuGuide.show();

                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("TUTOR_BOTTOM_BAR", date);
                        editor.commit();
                    }
                    // Returns whether or not this was the first run, so the update-profile prompt
                    // below is reached only for "unverified".
                    return;
                }

                // Unverified tutor with a package: a dialog that sends them to TutorProfile.
                StyledAlertDialog.Builder builder = new StyledAlertDialog.Builder();
                builder.context = dashboard.activity;
                builder.style = 1;
                builder.title = "Hi " + name;
                builder.message = "Please update your profile to continue.";
                int textColor = Color.parseColor("#FFFFFF");
                int backgroundColor = Color.parseColor("#ff6620");
                // Dismisses first, then opens TutorProfile from the dashboard.
                DialogInterface.OnClickListener continueListener = (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(dashboard, TutorProfile.class);
                    dashboard.startActivity(intent);
                };
                builder.buttons.add(new StyledAlertDialog.ActionButton(builder.context, "Continue", textColor, backgroundColor, 2, continueListener));
                // Like the upgrade dialog's builder, marked not cancelable.
                builder.cancelable = false;
                // Same theme rule as the other two dialogs: 0 selects the single-argument
                // constructor.
                if (builder.themeResId == 0) {
                    dialog = new StyledAlertDialog(builder.context);
                } else {
                    dialog = new StyledAlertDialog(builder.context, builder.themeResId);
                }
                dialog.setOnDismissListener(null);
                dialog.builder = builder;
                dialog.show();
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<TutorProfileModel> call, @NonNull Throwable t) {
        // Failures hide the progress bar and toast a fixed message; the header stays unchanged.
        dashboard.progressBar.setVisibility(View.GONE);
        Toast.makeText(dashboard, "Unable to load profile. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
