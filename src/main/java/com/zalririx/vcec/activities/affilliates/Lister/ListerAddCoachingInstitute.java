/*
 * Form for listing a coaching institute, with contact fields, social links, a status checkbox and
 * a logo. LogoClickListener starts the pick, and the result returns to onActivityResult with
 * request code 201. There the Uri is resolved to a device path, kept in imageFile and decoded into
 * the logo preview. SaveInstituteClickListener is given this activity, so it can use the public
 * fields set here, including userId, imageFile and pendingRequest. Without a successful logo pick
 * imageFile stays null.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.shared.core.activities.affiliates.lister.LogoClickListener;
import app.shared.core.activities.affiliates.lister.SaveInstituteClickListener;
import app.shared.core.utils.MediaUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.MultipartBody;

public class ListerAddCoachingInstitute extends AppCompatActivity {

    public EditText instituteName, area, location, businessEmail, whatsapp, landline, about, established, facilities, workingHours,
    additionalInfo, websiteUrl, facebookUrl, instagramUrl, youtubeUrl;
    public CheckBox statusCheckBox;
    public RelativeLayout layout;
    public ProgressBar progressBar;
    public CircleImageView logoImage;
    public FloatingActionButton saveButton;

    /**
     * Set only by onActivityResult from a resolved path; a failed later pick leaves the earlier
     * logo file in place.
     */
    public File imageFile;

    /**
     * Starts as null; SaveInstituteClickListener assigns it when a logo was picked.
     */
    public MultipartBody.Part pendingRequest = null;
    /**
     * The "id" stored under "listerLogin", or "" if none was stored.
     */
    public String userId;


    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    // Resolves a picked document, content or file Uri to a path on the device.
    public String getPathFromUri(Context context, Uri uri) {
        // A Uri that is neither a document Uri nor a content or file Uri returns null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // For "primary:DCIM/logo.png" the result is the external storage root +
                // "/DCIM/logo.png". Ids on other volumes fall through to null, and an id lacking a
                // colon makes split[1] throw.
                final String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The raw document id is handed to MediaUtils to resolve.
                return MediaUtils.getDownloadsPath(context, DocumentsContract.getDocumentId(uri));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // An id like "image:42" queries the images table for row _id = 42. Any type other
                // than image, video or audio leaves contentUri null.
                final String[] split = docId.split(":");
                final String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection = "_id=?";
                final String[] selectionArgs = new String[] {
                        split[1]
                };
                return MediaUtils.getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Photos-provider Uris yield their last path segment directly.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            // Generic content Uris are looked up with no selection.
            return MediaUtils.getDataColumn(context, uri, null, null);
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri's path is returned as is.
            return uri.getPath();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede findViewById, or every lookup below returns null.
        setContentView(R.layout.activity_lister_add_coaching_institute);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Same preferences file that ListerAccount reads; only the id is needed here.
        SharedPreferences sharedPreferences = getSharedPreferences("listerLogin", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("id", "");

        progressBar = findViewById(R.id.progress);
        layout = findViewById(R.id.rv_layout);
        instituteName = findViewById(R.id.et_institute_name);
        area = findViewById(R.id.et_area);
        location = findViewById(R.id.et_location);
        businessEmail = findViewById(R.id.et_business_email);
        whatsapp = findViewById(R.id.et_whatsapp);
        landline = findViewById(R.id.et_landline);
        about = findViewById(R.id.et_about);
        established = findViewById(R.id.et_established);
        facilities = findViewById(R.id.et_facilites);
        workingHours = findViewById(R.id.et_working_hours);
        additionalInfo = findViewById(R.id.et_additional_info);
        websiteUrl = findViewById(R.id.et_website_url);
        facebookUrl = findViewById(R.id.et_facebook_url);
        instagramUrl = findViewById(R.id.et_instagram_url);
        youtubeUrl = findViewById(R.id.et_youtube_url);
        statusCheckBox = findViewById(R.id.ch_status);
        logoImage = findViewById(R.id.iv_logo);
        saveButton = findViewById(R.id.fab_save);

        // Both listeners get the activity itself, so they see its current field values at click
        // time.
        saveButton.setOnClickListener(new SaveInstituteClickListener(this));

        logoImage.setOnClickListener(new LogoClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with another request code, a cancelled pick or no data change nothing.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri imageUri = data.getData();
                String picturePath = getPathFromUri(this, imageUri);
                // A Uri that cannot be resolved to a path is ignored, leaving imageFile and the
                // logo unchanged.
                if (picturePath == null) {
                    return;
                }
                imageFile = new File(getPathFromUri(this, imageUri));

                // An undecodable file gives a null bitmap, which clears the logo preview.
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                logoImage.setImageBitmap(bitmap);
            }
        }
    }
}
