/*
 * Profile editor for the signed-in tutor. onCreate binds four text inputs, a language spinner and
 * a category spinner, and wires the save button to TutorBioSaveClickListener. It then requests the
 * top categories through BioCategoriesCallback and calls loadProfile. loadProfile fetches the
 * profile by teacher id and fills the inputs from the first record. It selects spinner items by
 * matching text, loads the picture with Glide, and writes a greeting based on the hour. The
 * category and profile requests run independently, so the category spinner is set from whatever
 * adapter it holds when the profile arrives.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CategoriesItem;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;

import app.api.ApiClient;
import app.api.ApiService;
import app.setup.AccountStore;
import app.tutor2.BioCategoriesCallback;
import app.tutor2.TutorBioSaveClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorBio extends BaseActivity {

    /**
     * Glide.with inside the callback needs this activity; "this" there would be the callback.
     */
    public TutorBio activity;

    public RelativeLayout rootLayout;
    public EditText aboutSelfInput, educationInput, experienceInput, expertInInput;
    public Spinner languageSpinner, categorySpinner;
    public TextView usernameText;
    public ProgressBar progressBar;
    public CircleImageView profileImage;
    /**
     * Raw list that holds the profile records. Only the first one is read.
     */
    public ArrayList profileData;
    public String teacherId;

    /**
     * Starts empty in onCreate, before the category request is sent.
     */
    public ArrayList<CategoriesItem> categories;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_bio);
        activity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        categories = new ArrayList();

        profileData = new ArrayList();
        // Requires a stored account, because getTeacher_id is called on it directly. The id keys
        // the profile request.
        teacherId = AccountStore.getInstance(this).getAccount().getTeacher_id();

        rootLayout = findViewById(R.id.rv_layout);
        aboutSelfInput = findViewById(R.id.et_about_self);
        educationInput = findViewById(R.id.et_education);
        experienceInput = findViewById(R.id.et_experience);
        expertInInput = findViewById(R.id.et_expert_in);
        languageSpinner = findViewById(R.id.et_language_known);
        categorySpinner = findViewById(R.id.sp_category);
        progressBar = findViewById(R.id.progressBar);
        profileImage = findViewById(R.id.iv_profile);
        usernameText = findViewById(R.id.tv_username);

        FloatingActionButton saveBioBtn = findViewById(R.id.fab);

        // The save listener gets this activity, so it can reach the public input and spinner
        // fields.
        saveBioBtn.setOnClickListener(new TutorBioSaveClickListener(this));

        ApiService service = ApiClient.getService();
        // Sent before loadProfile. Both requests are asynchronous, so their responses can arrive
        // in either order.
        service.getTopCategories().enqueue(new BioCategoriesCallback(this));

        loadProfile();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    /**
     * The progress bar is shown first and hidden by either callback path. Only a successful
     * response with at least one record changes the form.
     */
    public final void loadProfile() {
        progressBar.setVisibility(View.VISIBLE);
        ApiService service = ApiClient.getService();
        Call<TutorProfileModel> call = service.getTutorProfile(teacherId);
        call.enqueue(new Callback<TutorProfileModel>() {
            @Override
            public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
                // The progress bar is hidden on any HTTP response and on failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorProfileModelData> data = response.body().getData();
                    // Clearing before adding drops earlier records, so a later load does not stack
                    // data.
                    profileData.clear();
                    profileData.addAll(data);

                    if (profileData != null && profileData.size() > 0) {
                        String teacherName = ((TutorProfileModelData) profileData.get(0)).getName();
                        String teacherNumber = ((TutorProfileModelData) profileData.get(0)).getContact();
                        String teacherProfile = ((TutorProfileModelData) profileData.get(0)).getProfile();
                        String aboutSelf = ((TutorProfileModelData) profileData.get(0)).getAbout_self();
                        String education = ((TutorProfileModelData) profileData.get(0)).getEducation();
                        String experience = ((TutorProfileModelData) profileData.get(0)).getExperience();
                        String expertIn = ((TutorProfileModelData) profileData.get(0)).getExpert_in();
                        String languageKnown = ((TutorProfileModelData) profileData.get(0)).getLanguage_known();
                        String category = ((TutorProfileModelData) profileData.get(0)).getExpert_category();

                        aboutSelfInput.setText(aboutSelf);
                        educationInput.setText(education);
                        experienceInput.setText(experience);
                        expertInInput.setText(expertIn);

                        // An empty value leaves the spinner as it is. Otherwise the item is found
                        // by equal text through ArrayAdapter.getPosition.
                        if (!languageKnown.equals("")) {
                            ArrayAdapter arrayAdapter = (ArrayAdapter) languageSpinner.getAdapter();
                            int spinnerPos = arrayAdapter.getPosition(languageKnown);
                            languageSpinner.setSelection(spinnerPos);
                        }
                        if (!category.equals("")) {
                            ArrayAdapter arrayAdapter = (ArrayAdapter) categorySpinner.getAdapter();
                            int spinnerPos = arrayAdapter.getPosition(category);
                            categorySpinner.setSelection(spinnerPos);
                        }


                        RequestBuilder<Drawable> glideRequest = null;

                        // Both an empty value and the literal text "null" fall back to the
                        // ic_profile drawable.
                        if (!teacherProfile.equals("") && !teacherProfile.equals("null")) {
                            glideRequest = Glide.with(activity).load(teacherProfile);
                        } else {
                            glideRequest = Glide.with(activity).load(R.drawable.ic_profile);
                        }
                        glideRequest.into(profileImage);

                        Date currentDate = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(currentDate);
                        // Hour on the 24-hour clock. 12–16 gives Afternoon, 17–20 Evening and
                        // 21–23 Night; any hour from 0 to 11 keeps Morning. For example, 14 gives
                        // Good Afternoon and 3 gives Good Morning.
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        String timeText = "Good Morning";
                        if (hour >= 12 && hour < 17) {
                            timeText = "Good Afternoon";
                        } else if (hour >= 17 && hour < 21) {
                            timeText = "Good Evening";
                        } else if (hour >= 21 && hour < 24) {
                            timeText = "Good Night";
                        }
                        // The greeting goes on the first line and the tutor's name on the second.
                        usernameText.setText(timeText + "\n" + teacherName);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorProfileModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // The message is shown on the root layout, and the form stays as it was.
                Snackbar.make(rootLayout, "Could not load your profile. Please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
