/*
 * Shows an editable profile for a coaching institute and lets the user pick a new logo. onCreate
 * copies strings from the launching intent's extras into public fields, then into the matching
 * EditTexts, the status checkbox and the Glide-loaded logo. Save and logo taps go to
 * SaveClickListener and LogoClickListener, which receive this activity and so can reach its public
 * views and fields. A picked image comes back through onActivityResult with request code 201. It
 * is turned into a local path by getFilePath, stored in imageFile and previewed in the logo view.
 */
package com.zalririx.vcec.activities.affilliates.Lister;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.shared.core.activities.affiliates.lister.LogoClickListener;
import app.client.main.activities.affiliates.lister.SaveClickListener;
import app.shared.core.utils.MediaUtils;

import java.io.File;

import okhttp3.MultipartBody;

public class ListerEditCoachingInstituteActivity extends AppCompatActivity {
    public RelativeLayout rootLayout;
    /**
     * Each EditText pairs with one string field below. onCreate fills every input from its field,
     * so an input shows empty text when its extra was missing.
     */
    public EditText instituteNameInput,areaInput,locationInput,businessEmailInput,
            whatsappInput,landlineInput,aboutInput,establishedInput,
            facilitiesInput,workingHoursInput,additionalInfoInput,websiteInput,facebookInput,instagramInput,youtubeInput;
    public CheckBox statusCheckBox;
    public CircleImageView logoImage;
    public FloatingActionButton saveButton;
    public ProgressBar progressBar;
    public MultipartBody.Part pendingRequest = null;

    /**
     * Filled from intent extras under snake_case keys, e.g. "institute_name" into instituteName.
     * Bundle.getString gives null for a missing key, and every field stays null when the activity
     * starts without extras.
     */
    public String logoUrl,instituteName,location,area,businessEmail,
            whatsappNumber,landlineNumber,aboutInstitute,
            establishedYear,facilities,workingHours,additionalInfo,
            websiteUrl,facebookUrl,instagramUrl,youtubeUrl,admissionInfo;
    public Context context;
    /**
     * Holds the logo chosen in the picker. It is set only by onActivityResult after a pick that
     * resolves to a path, and stays null until then.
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
        setContentView(R.layout.activity_lister_edit_coaching_institute);
        this.context=this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("listerLogin", Context.MODE_PRIVATE);
        sharedPreferences.getString("id","");

        // Extras are null when the activity starts with no extras at all. The profile fields then
        // stay null and the inputs below show empty text.
        Bundle extras=getIntent().getExtras();
        if (extras != null) {
            extras.getString("institute_id");
            extras.getString("name");
            extras.getString("email");
            extras.getString("contact");
            instituteName=extras.getString("institute_name");
            location=extras.getString("location");
            area=extras.getString("area");
            businessEmail=extras.getString("business_email");
            workingHours=extras.getString("working_hours");
            establishedYear=extras.getString("established_year");
            aboutInstitute=extras.getString("about_institute");
            facebookUrl=extras.getString("facebook_url");
            instagramUrl=extras.getString("instagram_url");
            whatsappNumber=extras.getString("whatsapp_number");
            landlineNumber=extras.getString("landline_number");
            logoUrl=extras.getString("logo");
            additionalInfo=extras.getString("additional_info");
            admissionInfo=extras.getString("admission_info");
            facilities=extras.getString("facilities");
            websiteUrl=extras.getString("website_url");
            youtubeUrl=extras.getString("youtube_url");
        }
        progressBar = (ProgressBar) findViewById(R.id.progress);
        rootLayout = (RelativeLayout) findViewById(R.id.rv_layout);

        instituteNameInput = (EditText) findViewById(R.id.et_institute_name);
        areaInput = (EditText) findViewById(R.id.et_area);
        locationInput = (EditText) findViewById(R.id.et_location);
        businessEmailInput = (EditText) findViewById(R.id.et_business_email);
        whatsappInput = (EditText) findViewById(R.id.et_whatsapp);
        landlineInput = (EditText) findViewById(R.id.et_landline);
        aboutInput = (EditText) findViewById(R.id.et_about);
        establishedInput = (EditText) findViewById(R.id.et_established);
        facilitiesInput = (EditText) findViewById(R.id.et_facilites);
        workingHoursInput = (EditText) findViewById(R.id.et_working_hours);
        additionalInfoInput = (EditText) findViewById(R.id.et_additional_info);
        websiteInput = (EditText) findViewById(R.id.et_website_url);
        facebookInput = (EditText) findViewById(R.id.et_facebook_url);
        instagramInput = (EditText) findViewById(R.id.et_instagram_url);
        youtubeInput = (EditText) findViewById(R.id.et_youtube_url);

        statusCheckBox = (CheckBox) findViewById(R.id.ch_status);
        logoImage = (CircleImageView) findViewById(R.id.iv_logo);
        saveButton = (FloatingActionButton) findViewById(R.id.fab_save);
        // Both listeners are given the activity itself rather than single views, so they can use
        // any public field declared above.
        saveButton.setOnClickListener(new SaveClickListener(this));
        logoImage.setOnClickListener(new LogoClickListener(this));
        // Glide loads the logo URL asynchronously, so the image can appear after the text fields
        // are filled.
        Glide.with(context).load(logoUrl).into(logoImage);
        instituteNameInput.setText(instituteName);
        locationInput.setText(location);
        areaInput.setText(area);
        businessEmailInput.setText(businessEmail);
        landlineInput.setText(landlineNumber);
        whatsappInput.setText(whatsappNumber);
        aboutInput.setText(aboutInstitute);
        establishedInput.setText(establishedYear);
        facilitiesInput.setText(facilities);
        workingHoursInput.setText(workingHours);
        additionalInfoInput.setText(additionalInfo);
        facebookInput.setText(facebookUrl);
        instagramInput.setText(instagramUrl);
        websiteInput.setText(websiteUrl);
        youtubeInput.setText(youtubeUrl);

        // The comparison is exact and case-sensitive. "Yes" ticks the box, while "yes" or "No"
        // leaves it unticked.
        if(admissionInfo.equals("Yes")){
            statusCheckBox.setChecked(true);
        }else {
            statusCheckBox.setChecked(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 201 is handled. A cancelled pick or a missing intent keeps the current
        // logo.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                String picturePath = getFilePath(this, imageUri);
                // The picked file is kept for saving. getFilePath returns null for unrecognised
                // uris, which keeps the current logo.
                if (picturePath == null) {
                    return;
                }
                this.imageFile =new File(picturePath);
                // Decodes the file at full size. If the file can't be decoded the result is null,
                // and setting it clears the logo view while imageFile still points at the file.
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                logoImage.setImageBitmap(bitmap);
            }
        }
    }

    // Resolves a picked content/document/file uri to a local file path
    public String getFilePath(Context context, Uri uri) {
        // Document uris are sorted by provider authority, then plain content uris, then file uris.
        // Any other uri, and any document authority not listed, ends at the final null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            int flags = Build.VERSION.SDK_INT;
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // An external-storage id such as "primary:DCIM/a.jpg" splits into "primary" and
                // "DCIM/a.jpg", giving the external storage root plus "/DCIM/a.jpg". Ids on other
                // volumes fall through to null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id holds the path itself. Otherwise the id must be numeric: "42" is
                // appended as id 42 to the public downloads uri, while a non-numeric id returns null.
                return MediaUtils.getDownloadsPath(context, DocumentsContract.getDocumentId(uri));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media id such as "image:42" gives type "image" and row id "42", which is
                // looked up with "_id=?" against the image collection. For a type other than
                // image, video or audio, contentUri stays null when passed on.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return MediaUtils.getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            int flags = Build.VERSION.SDK_INT;
            // Google Photos content uris return their last path segment as the path. Every other
            // content uri goes to MediaUtils.getDataColumn with no selection.
            return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : MediaUtils.getDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file uri already carries the path, so it is returned unchanged.
                return uri.getPath();
            }
        }
        return null;
    }
}
