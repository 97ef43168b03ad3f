/*
 * Builds the tutor profile screen. onCreate binds every input and fills the country, company-type
 * and language spinners from string-array resources. It then attaches the picture and save
 * listeners and enqueues two asynchronous requests: one for the top categories and one for this
 * tutor's profile, keyed by teacherId. The activity passes itself to each helper, so its public
 * fields are the state it shares with them. A picked image comes back through onActivityResult,
 * which stores it in imageFile and shows it as a preview.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.isapanah.awesomespinner.AwesomeSpinner;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.CategoriesItem;
import com.zalririx.vcec.model.Learning.Tutor.TutorProfileModelData;
import com.zalririx.vcec.model.authmodel.Account;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import app.api.ApiClient;
import app.orders.SellerDocumentsFragment;
import app.setup.AccountStore;
import app.tutor2.ProfileCategoriesCallback;
import app.tutor2.ProfilePermissionClickListener;
import app.tutor2.TutorProfileLoadCallback;
import app.tutor2.TutorProfileSubmitListener;
import okhttp3.MultipartBody;

/**
 * The tutor's full profile form (personal, teaching, business and bank details, picture). The
 * helpers in app.tutor2 load, check and send it.
 */
public class TutorProfile extends AppCompatActivity {

    public TutorProfile profileActivity;
    public ProgressBar progressBar;
    public RelativeLayout rootLayout;
    public TextView usernameText, verifiedText;
    public CircleImageView profileImage;
    /**
     * Each input is bound to its layout view in onCreate and stays null until then.
     */
    public EditText usernameInput, emailInput, contactInput, pincodeInput, areaInput, cityInput, stateInput,
            addressInput, aboutSelfInput, educationInput, experienceInput, expertInInput, companyNameInput,
            websiteInput, holderNameInput, accountNoInput, bankNameInput, ifscCodeInput;
    public Spinner countrySpinner, companyTypeSpinner, languageSpinner;
    public AwesomeSpinner categorySpinner;
    // The loaded profile records (only the first is used).
    public ArrayList<TutorProfileModelData> profileRecords;
    /**
     * Created empty in onCreate, as profileRecords is, before either request is enqueued, so
     * neither list is null when a reply arrives.
     */
    public ArrayList<CategoriesItem> categoryItems;
    // verifiedStatus holds the record's verified flag; submittedContact the contact sent last.
    public String teacherId, accountType, verifiedStatus, submittedContact;
    public SharedPreferences accountPrefs;
    /**
     * Set only when a picked image resolves to a path, and otherwise null.
     */
    public File imageFile;
    // The picture part of the update request.
    public MultipartBody.Part imagePart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_profile);
        // getSupportActionBar() is called without a null check, so the screen's theme must provide
        // an action bar. onSupportNavigateUp handles the up arrow enabled here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        profileActivity = this;

        accountPrefs = getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
        // The signed-in account comes from the AccountStore singleton. It supplies teacherId,
        // which keys the profile request, and accountType.
        Account account = AccountStore.getInstance(this).getAccount();
        teacherId = account.getTeacher_id();
        accountType = account.getType();
        profileRecords = new ArrayList<>();
        categoryItems = new ArrayList<>();

        progressBar = findViewById(R.id.progress);
        rootLayout = findViewById(R.id.rv_layout);
        usernameText = findViewById(R.id.tv_username);
        verifiedText = findViewById(R.id.tv_verified);
        profileImage = findViewById(R.id.iv_profile);
        usernameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        pincodeInput = findViewById(R.id.et_pincode);
        areaInput = findViewById(R.id.et_area);
        cityInput = findViewById(R.id.et_city);
        stateInput = findViewById(R.id.et_state);
        addressInput = findViewById(R.id.et_address);
        countrySpinner = findViewById(R.id.sp_country);
        aboutSelfInput = findViewById(R.id.et_about_self);
        educationInput = findViewById(R.id.et_education);
        experienceInput = findViewById(R.id.et_experience);
        categorySpinner = findViewById(R.id.sp_category);
        expertInInput = findViewById(R.id.et_expert_in);
        languageSpinner = findViewById(R.id.sp_language);
        companyNameInput = findViewById(R.id.et_company_name);
        companyTypeSpinner = findViewById(R.id.sp_company_type);
        websiteInput = findViewById(R.id.et_website);
        holderNameInput = findViewById(R.id.et_acname);
        accountNoInput = findViewById(R.id.et_acno);
        bankNameInput = findViewById(R.id.et_bankname);
        ifscCodeInput = findViewById(R.id.et_ifsc);
        FloatingActionButton saveButton = findViewById(R.id.fab);

        // TutorProfileLoadCallback looks stored values up in these adapters.
        setSpinnerItems(countrySpinner, R.array.country);
        setSpinnerItems(companyTypeSpinner, R.array.tutor_type);
        setSpinnerItems(languageSpinner, R.array.language);

        // Picture taps and save taps go to helper listeners that receive this activity and work
        // through its public fields.
        profileImage.setOnClickListener(new ProfilePermissionClickListener(this));
        saveButton.setOnClickListener(new TutorProfileSubmitListener(this));

        // The category request is enqueued before the progress bar is shown and before the profile
        // request. The two replies are independent and may arrive in either order.
        ApiClient.getService().getTopCategories().enqueue(new ProfileCategoriesCallback(this));
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorProfile(teacherId).enqueue(new TutorProfileLoadCallback(this));
    }

    /**
     * Fills a spinner from a string-array resource with a new adapter. simple_spinner_item draws
     * the closed spinner and doubleline_spinner draws each drop-down row. Calling it again
     * replaces the earlier adapter.
     */
    public final void setSpinnerItems(Spinner spinner, int arrayRes) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayRes, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.doubleline_spinner);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker opened by ProfilePermissionClickListener answers with request code 201.
        if (requestCode != 201 || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        // A file URI gives its path directly. Any other scheme, such as content, is resolved
        // through SellerDocumentsFragment.getDataColumn with no selection. A null scheme also
        // takes that second branch, because equalsIgnoreCase(null) returns false.
        String path = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath()
                : SellerDocumentsFragment.getDataColumn(this, uri, null, null);
        // When no path is found, imageFile and the preview keep their earlier values.
        if (path != null) {
            imageFile = new File(path);
            // decodeFile loads the whole bitmap for the preview. If the file cannot be decoded it
            // returns null and the view shows no image, while imageFile still holds the path.
            profileImage.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /**
     * The action-bar up arrow behaves like Back and returns true to mark the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
