/*
 * Form for submitting a lister's app, with text fields, a category spinner and a thumbnail picker.
 * Tapping the thumbnail goes through ThumbnailClickListener, and the pick comes back to
 * onActivityResult under request code 201. There getPathFromUri turns the returned Uri into a file
 * path, which is stored in imageFile and previewed. SaveAppClickListener receives this activity
 * and so can read the fields, userId, imageFile and pendingRequest directly. imageFile stays null
 * unless a thumbnail was picked and resolved before saving.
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
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.shared.core.activities.affiliates.lister.SaveAppClickListener;
import app.shared.core.activities.affiliates.lister.ThumbnailClickListener;
import app.shared.core.utils.MediaUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.MultipartBody;

public class ListerAddApps extends AppCompatActivity {

    public RelativeLayout layout;
    public EditText appName, companyName, shortDescription, fullDescription, appSize,
    businessEmail, contact, address, appUrl;

    public Spinner categorySpinner;
    public CircleImageView thumbnail;

    public FloatingActionButton saveButton;
    public ProgressBar progressBar;

    /**
     * Null until a pick resolves to a path; a later failed pick keeps the earlier file.
     */
    public File imageFile;

    /**
     * Starts as null; SaveAppClickListener assigns it when an image was picked.
     */
    public MultipartBody.Part pendingRequest = null;
    /**
     * Read from the "listerLogin" preferences; "" when no id was stored.
     */
    public String userId;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    // Resolves a picked document, content or file Uri to a path on the device.
    public String getPathFromUri(Context context, Uri uri) {
        // Document Uris are resolved by provider authority; an authority not listed below ends at
        // the final return null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The id is "volume:relative path": "primary:Pictures/a.jpg" gives the external
                // storage root + "/Pictures/a.jpg". Only the primary volume is handled, so other
                // volumes return null, and an id without a colon makes split[1] throw.
                final String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download ids are passed unchanged to MediaUtils, which builds the path.
                return MediaUtils.getDownloadsPath(context, DocumentsContract.getDocumentId(uri));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // An id like "image:42" selects the images table and row _id = 42. Any type other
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
                // The row id is bound through the ? placeholder rather than joined into the
                // selection text.
                final String selection = "_id=?";
                final String[] selectionArgs = new String[] {
                        split[1]
                };
                return MediaUtils.getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this photos provider the last path segment is returned as the path, without any
            // query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            // Other content Uris are queried directly with no selection.
            return MediaUtils.getDataColumn(context, uri, null, null);
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already holds the path.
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
        setContentView(R.layout.activity_lister_add_apps);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("listerLogin", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("id", "");

        layout = findViewById(R.id.rv_layout);
        appName = findViewById(R.id.et_app_name);
        companyName = findViewById(R.id.et_company_name);
        shortDescription = findViewById(R.id.et_short_description);
        fullDescription = findViewById(R.id.et_full_description);
        appSize = findViewById(R.id.et_app_size);
        businessEmail = findViewById(R.id.et_business_email);
        contact = findViewById(R.id.et_contact);
        address = findViewById(R.id.et_address);
        appUrl = findViewById(R.id.et_app_url);
        categorySpinner = findViewById(R.id.sp_category);
        thumbnail = findViewById(R.id.iv_thumbnail);
        saveButton = findViewById(R.id.fab_save);
        progressBar = findViewById(R.id.progress);

        saveButton.setOnClickListener(new SaveAppClickListener(this));

        thumbnail.setOnClickListener(new ThumbnailClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, a cancelled pick or null data leave imageFile and the preview
        // unchanged.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri imageUri = data.getData();
                String picturePath = getPathFromUri(this, imageUri);
                // An unresolvable Uri returns early, so imageFile keeps its previous value.
                if (picturePath == null) {
                    return;
                }
                imageFile = new File(getPathFromUri(this, imageUri));

                // decodeFile returns null for a file it cannot decode, and the preview is then
                // cleared.
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                thumbnail.setImageBitmap(bitmap);
            }
        }
    }
}
