/*
 * Shows and edits the logged-in lister's profile. onCreate checks the "listerLogin" preferences,
 * binds the form and calls loadProfile, which fetches the profile for the stored id. It then fills
 * the fields, greeting, state spinner and avatar from the first returned entry. Taps on the avatar
 * and the update button are handed to ProfileImageClickListener and ProfileUpdateClickListener,
 * each of which receives this activity. A picked image comes back through onActivityResult, which
 * resolves the URI with getFilePath, previews the bitmap and keeps the file in imageFile. When the
 * login flag is absent, the form is not bound and the lister login screen is started instead.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.Lister.ListerProfileModel;
import com.zalririx.vcec.model.Affiliate.Lister.ListerProfileModelList;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import lib.app.core.ui.affiliate.lister.ProfileImageClickListener;
import lib.app.core.ui.affiliate.lister.ProfileUpdateClickListener;
import app.shared.core.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListerProfile extends AppCompatActivity {
    public Context context;
    /**
     * Lister id read from the "listerLogin" preferences in onCreate. It is an empty string when
     * none is stored, and loadProfile sends it as is.
     */
    public String userId;
    public CircleImageView profileImage;
    public TextView usernameView;

    public EditText usernameInput;
    public EditText emailInput;
    public EditText contactInput;
    public EditText pincodeInput;
    public EditText areaInput;
    public EditText cityInput;
    public Spinner stateSpinner;
    public EditText addressInput;
    public RelativeLayout profileLayout;
    public FloatingActionButton updateButton;
    public ProgressBar progressBar;
    /**
     * Holds the entries of the last successful profile response. It is cleared and refilled on
     * each load, and only index 0 is shown.
     */
    public List<ListerProfileModelList> profileList;
    public MultipartBody.Part imagePart = null;
    public RequestBody requestBody;
    /**
     * The image last picked through onActivityResult. It is set only when its path resolves and
     * stays null until then.
     */
    public File imageFile;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister_profile);
        // Kept so the asynchronous callbacks in loadProfile can build adapters and Glide requests
        // against this activity.
        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        profileList = new ArrayList<>();
        // Login state lives in this preferences file, and the presence of the "isUserLogin" key
        // decides whether the profile is shown, whatever its value.
        SharedPreferences listerPref = getSharedPreferences("listerLogin", MODE_PRIVATE);
        userId = listerPref.getString("id","");

        // Views are looked up only in this branch, so when the key is missing every view field
        // stays null and loadProfile is not called.
        if (listerPref.contains("isUserLogin")){
            profileImage = findViewById(R.id.iv_profile);
            usernameView = findViewById(R.id.tv_username);
            usernameInput = findViewById(R.id.et_username);
            emailInput = findViewById(R.id.et_email);
            contactInput = findViewById(R.id.et_contact);
            pincodeInput = findViewById(R.id.et_pincode);
            areaInput = findViewById(R.id.et_area);
            cityInput = findViewById(R.id.et_city);
            stateSpinner = findViewById(R.id.sp_state);
            addressInput = findViewById(R.id.et_address);
            profileLayout = findViewById(R.id.rv_layout);
            updateButton = findViewById(R.id.fab_update);
            progressBar = findViewById(R.id.progress);

            profileImage.setOnClickListener(new ProfileImageClickListener(this));

            updateButton.setOnClickListener(new ProfileUpdateClickListener(this));

            // Called after the views and listeners are bound, because its callback writes into
            // these views.
            loadProfile();

        } else {
            startActivity(new Intent(this, ListerLogin.class));
        }
    }

    // Resolves a picked content or file URI to a path on the file system.
    public String getFilePath(Context context, Uri uri)
    {
        // Only document URIs from the three providers below, plain content URIs and file URIs are
        // handled. Every other case, including a non-primary storage volume, falls through to the
        // final return null.
        Uri contentUri = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id has the form volume:relative path, so "primary:DCIM/a.jpg"
                // becomes the external storage directory plus "/DCIM/a.jpg".
                final String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id carries the path itself. Otherwise the download id is parsed as a
                // long, and a non-numeric id returns null.
                return MediaUtils.getDownloadsPath(context, DocumentsContract.getDocumentId(uri));
            }
            else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The id has the form type:row id, so "image:42" selects the images table and
                // queries the row whose _id is 42.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                return MediaUtils.getDataColumn(context, contentUri, "_id=?", new String[] { split[1] });
            }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme())) {

            // Content URIs from this authority are answered with their last path segment instead
            // of a data-column query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            // Other content URIs are queried for their data column with no selection.
            return MediaUtils.getDataColumn(context, uri, null, null);
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries the path.
            return uri.getPath();
        }
        return null;
    }

    /**
     * Fetches the profile for userId and fills the form from the first entry only. The progress
     * bar is hidden on any response or failure.
     */
    public void loadProfile(){
        // Shown before the request is queued; both callback branches hide it again.
        progressBar.setVisibility(View.VISIBLE);
        Call<ListerProfileModel> call = ApiClient.getApi().getListerProfile(userId);
        call.enqueue(new Callback<ListerProfileModel>() {
            @Override
            public void onResponse(Call<ListerProfileModel> call, Response<ListerProfileModel> response) {
                progressBar.setVisibility(View.GONE);
                // An unsuccessful HTTP status leaves the form untouched and shows no message.
                if (response.isSuccessful()){
                    ListerProfileModel profileModel = response.body();
                    List<ListerProfileModelList> profiles = profileModel.getData();
                    // Clearing first keeps only the latest response's entries, so a reload does
                    // not append duplicates.
                    profileList.clear();
                    profileList.addAll(profiles);
                    if (profileList != null && profileList.size() > 0) {
                        String name = profileList.get(0).getName();
                        String email = profileList.get(0).getEmail();
                        String contact = profileList.get(0).getContact();
                        String pincode = profileList.get(0).getPincode();
                        String area = profileList.get(0).getArea();
                        String city = profileList.get(0).getCity();
                        String state = profileList.get(0).getState();
                        String address = profileList.get(0).getAddress();
                        String profilePic = profileList.get(0).getProfile();

                        Date currentTime = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(currentTime);
                        // The greeting comes from the device's local hour, 0 to 23. Hours 12 to 16
                        // give afternoon, 17 to 20 evening, 21 to 23 night, and 0 to 11 morning.
                        // At 18:30 the hour is 18, so it reads Good Evening.
                        int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);

                        String wish;

                        if(timeOfDay >= 12 && timeOfDay < 17){
                            wish = "Good Afternoon";
                        }else if(timeOfDay >= 17 && timeOfDay < 21){
                            wish = "Good Evening";
                        }else if(timeOfDay >= 21 && timeOfDay < 24){
                            wish = "Good Night";
                        }else{
                            wish = "Good Morning";
                        }

                        // A field the server already filled is made non-focusable so it cannot be
                        // edited, while an empty one stays editable for the lister to complete.
                        if (email.equals("")){
                            emailInput.setFocusable(true);
                            emailInput.setFocusableInTouchMode(true);
                        } else {
                            emailInput.setText(contact);
                            emailInput.setFocusable(false);
                            emailInput.setFocusableInTouchMode(false);
                        }

                        if (contact.equals("")){
                            contactInput.setFocusable(true);
                            contactInput.setFocusableInTouchMode(true);
                        } else {
                            contactInput.setText(contact);
                            contactInput.setFocusable(false);
                            contactInput.setFocusableInTouchMode(false);
                        }

                        // The texts are written after the focus rules, so every field shows the
                        // server value whether or not it is locked.
                        usernameInput.setText(name);
                        emailInput.setText(email);
                        contactInput.setText(contact);
                        pincodeInput.setText(pincode);
                        areaInput.setText(area);
                        cityInput.setText(city);
                        addressInput.setText(address);

                        // An empty state installs the full state list from resources. A non-empty
                        // state is selected by its position in the adapter the spinner already
                        // holds, matched by equality with the stored name.
                        if (state.equals("")) {
                            ArrayAdapter adapter = ArrayAdapter.createFromResource(context, R.array.state,  android.R.layout.simple_spinner_item);
                            adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                            stateSpinner.setAdapter(adapter);
                        } else {
                            ArrayAdapter stateAdapter = (ArrayAdapter) stateSpinner.getAdapter();
                            int spinnerPosition = stateAdapter.getPosition(state);
                            stateSpinner.setSelection(spinnerPosition);
                        }

                        // Both an empty string and the literal text "null" count as no picture and
                        // load the bundled profile drawable instead.
                        if (!profilePic.equals("") && !profilePic.equals("null")) {
                            Glide.with(context).load(profilePic).into(profileImage);
                        } else {
                            Glide.with(context).load(Integer.valueOf(R.drawable.ic_profile)).into(profileImage);
                        }

                        // The header shows the greeting on one line and the lister's name on the
                        // next.
                        usernameView.setText(wish + "\n" + name);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListerProfileModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A network or parsing failure shows a retry message anchored on the root layout,
                // and the fields keep their current values.
                Snackbar.make(profileLayout, "Could not load your profile, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 201 that carries data is handled; any other
        // result goes only to the superclass.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            final Uri uri = data.getData();
            String picturePath = getFilePath(this,uri);
            // When the path cannot be resolved, imageFile and the preview stay unchanged.
            if (picturePath == null) {
                return;
            }
            imageFile = new File(getFilePath(this,uri));
            // The preview decodes the whole file at its stored size, with no scaling.
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            profileImage.setImageBitmap(bitmap);
        }
    }


}
