package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.isapanah.awesomespinner.AwesomeSpinner;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CategoriesItem;
import com.zalririx.vcec.model.Learning.ElearnSubCategoryData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import base.BaseActivity;

/**
 * What the forms that add or edit a course or a product share: the thumbnail, category and
 * sub-category, language and certification views, and the picked thumbnail.
 */
public abstract class ListingForm extends BaseActivity {
    public List<CategoriesItem> categories;
    public List<ElearnSubCategoryData> subCategories;
    public AwesomeSpinner categorySpinner, subCategorySpinner;
    public Spinner languageSpinner, certificationSpinner;
    public ArrayAdapter<String> languages, certifications;
    public ImageView thumbnail;
    public ProgressBar progressBar;
    public File imageFile;
    /** The name the picked thumbnail is copied to. */
    public final String thumbnailName;

    public ListingForm(String thumbnailName) {
        this.thumbnailName = thumbnailName;
    }

    /**
     * Binds the shared views, after the subclass has set its layout.
     */
    public void bindListingViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progressBar = findViewById(R.id.progress);
        thumbnail = findViewById(R.id.iv_thumbnail);
        categorySpinner = findViewById(R.id.sp_category);
        subCategorySpinner = findViewById(R.id.sp_sub_category);
        languageSpinner = findViewById(R.id.sp_language);
        certificationSpinner = findViewById(R.id.sp_certification);
        // The first entry of each list is the prompt the submit check rejects.
        languages = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"Course Language", "English", "Hindi"});
        certifications = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"Certification", "Yes", "No"});
        languageSpinner.setAdapter(languages);
        certificationSpinner.setAdapter(certifications);
    }

    /**
     * The picked thumbnail (request code 201) is copied into imageFile and previewed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToFile(this, data.getData(), thumbnailName);
            if (file != null) {
                imageFile = file;
                thumbnail.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Copies the content behind a picked Uri into the cache directory, so it can be sent as a
     * file part. Returns null when the content cannot be read.
     */
    public static File copyToFile(Context context, Uri uri, String name) {
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
