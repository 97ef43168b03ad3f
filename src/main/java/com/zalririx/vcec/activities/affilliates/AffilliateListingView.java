/*
 * Shows the detail page of one coaching institute listing, built mostly from strings passed in the
 * starting intent's extras. onCreate reads those extras, binds the views and fills the text
 * fields. It loads the cover image with Glide and enqueues three requests, for lister details, FAQ
 * and services, each handled by a callback object that receives this activity. The five floating
 * buttons get listener objects that also receive the activity. The direction, call, WhatsApp and
 * gallery icons start other screens using the stored fields.
 */
package com.zalririx.vcec.activities.affilliates;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.clans.fab.FloatingActionButton;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteFaqModelList;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteServicesModelList;

import app.client.core.activities.listing.ListingDetailsCallback;
import app.client.core.activities.listing.ListingServicesCallback;
import app.client.core.activities.listing.ListingFaqCallback;
import app.client.core.activities.listing.ShareClickListener;
import app.client.core.activities.listing.RateClickListener;
import app.client.core.activities.listing.ReviewClickListener;
import app.client.core.activities.listing.ReportClickListener;
import app.client.core.activities.listing.FavoriteClickListener;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class AffilliateListingView extends AppCompatActivity {

    public KenBurnsView coverImage;
    public ImageView directionButton, callButton, galleryButton, whatsappButton;
    public TextView instituteNameText, locationText, aboutText, workingHoursText, addressText, establishedText
            , nameText, aboutLabelText, coursesText, websiteText, establishedLabelText;

    public CardView servicesCard;
    public RecyclerView servicesRecycler, faqRecycler;

    /**
     * Set to this activity in onCreate; used for Glide, the permission check and starting intents.
     */
    public Context context;

    /**
     * Filled from intent extras in onCreate; each one is null when its extra is missing or the
     * intent has no extras.
     */
    public String listingId, listingName,instituteName,location,workingHours,listerId;
    public String contactNumber, whatsappNumber;

    public String establishedYear, aboutInstitute, coursesOffered;
    public String facebookUrl, instagramUrl, websiteUrl, logoUrl, thumbnailUrl;

    /**
     * Both lists are created empty in onCreate, before the FAQ and services requests that receive
     * this activity are enqueued.
     */
    public List<ListCoachingInstituteServicesModelList> servicesList;
    public List<ListCoachingInstituteFaqModelList> faqList;

    /**
     * Each button gets its own listener class, which receives this activity in its constructor.
     */
    public FloatingActionButton shareFab, rateFab, reviewFab, reportFab, favoriteFab;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // hand the back press to the activity's back-pressed dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_listing_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = AffilliateListingView.this;

        faqList = new ArrayList<>();
        servicesList = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            listerId = bundle.getString("lister_id");
            listingId = bundle.getString("id");
            listingName = bundle.getString("name");
            bundle.getString("email");
            contactNumber = bundle.getString("contact");
            instituteName = bundle.getString("institute_name");
            location = bundle.getString("location");
            workingHours = bundle.getString("working_hours");
            establishedYear = bundle.getString("established_year");
            aboutInstitute = bundle.getString("about_institute");
            facebookUrl = bundle.getString("facebook_url");
            instagramUrl = bundle.getString("instagram_url");
            bundle.getString("youtube_url");
            websiteUrl = bundle.getString("website_url");
            whatsappNumber = bundle.getString("whatsapp_number");
            thumbnailUrl = bundle.getString("thumbnail");
            logoUrl = bundle.getString("logo");

            coursesOffered = bundle.getString("courses_offered");

            getSupportActionBar().setTitle(listingName);
        }

        directionButton = findViewById(R.id.img_direction);
        callButton = findViewById(R.id.img_call);
        galleryButton = findViewById(R.id.img_gallery);
        whatsappButton = findViewById(R.id.img_whatsapp);

        whatsappButton = findViewById(R.id.img_whatsapp);

        instituteNameText = findViewById(R.id.tv_institue_name);
        locationText = findViewById(R.id.tv_location);
        aboutText = findViewById(R.id.tv_about);
        workingHoursText = findViewById(R.id.tv_working_hours);
        addressText = findViewById(R.id.tv_a_location);
        establishedText = findViewById(R.id.tv_established);
        nameText = findViewById(R.id.tv_a_name);
        aboutLabelText = findViewById(R.id.tv_hint_name);
        establishedLabelText = findViewById(R.id.tv_a_established);
        coursesText = findViewById(R.id.tv_course_offred);
        websiteText = findViewById(R.id.tv_website);

        servicesCard = findViewById(R.id.cv_service);

        servicesRecycler = findViewById(R.id.rv_services);
        faqRecycler = findViewById(R.id.rv_faq);

        shareFab = findViewById(R.id.fab1);
        rateFab = findViewById(R.id.fab2);
        reviewFab = findViewById(R.id.fab3);
        reportFab = findViewById(R.id.fab4);
        favoriteFab = findViewById(R.id.fab5);

        // The device's ANDROID_ID is sent together with the lister id in the details request.
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The response goes to ListingDetailsCallback, which holds this activity. Retrofit
        // delivers it on the main thread after onCreate has returned, so it runs after the text
        // fields below are filled.
        ApiClient.getApi().getListerDetails(android_id, listerId)
                .enqueue(new ListingDetailsCallback(AffilliateListingView.this));

        shareFab.setOnClickListener(new ShareClickListener(AffilliateListingView.this));
        rateFab.setOnClickListener(new RateClickListener(AffilliateListingView.this));
        reviewFab.setOnClickListener(new ReviewClickListener(AffilliateListingView.this));
        reportFab.setOnClickListener(new ReportClickListener(AffilliateListingView.this));
        favoriteFab.setOnClickListener(new FavoriteClickListener(AffilliateListingView.this));

        coverImage = findViewById(R.id.image);

        instituteNameText.setText(instituteName);
        locationText.setText(location);
        aboutText.setText(aboutInstitute);
        // String concatenation turns a missing value into the literal text "null", for example
        // "Working hours null".
        workingHoursText.setText("Working hours " + workingHours);
        addressText.setText(location);
        establishedText.setText("Year of Established " + establishedYear);
        establishedLabelText.setText("Year of Established " + establishedYear);
        nameText.setText(listingName);
        aboutLabelText.setText("About " + instituteName);

        // Both null and empty count as missing and show the placeholder; a value made only of
        // spaces is shown as it is.
        if(coursesOffered == null || coursesOffered.equals(""))
        {
            coursesText.setText("Not specified yet");
        }
        else
        {
            coursesText.setText(coursesOffered);
        }

        if(websiteUrl == null || websiteUrl.equals(""))
        {
            websiteText.setText("Not specified yet");
        }
        else
        {
            websiteText.setText(websiteUrl);
        }

        // Replaces the listing-name title set while reading the extras, so the institute name is
        // the title that shows.
        getSupportActionBar().setTitle(instituteName);

        // cover image falls back to the logo when no thumbnail was passed
        if (thumbnailUrl != null) {
            Glide.with(context)
                    .load(thumbnailUrl)
                    .into(coverImage);
        } else {
            Glide.with(context)
                    .load(logoUrl)
                    .into(coverImage);
        }

        // A span count of 1 makes the services grid a single column.
        servicesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        faqRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // FAQ and services are requested by listing id, while the details request uses the lister
        // id.
        ApiClient.getApi().getListingFaq(listingId)
                .enqueue(new ListingFaqCallback(AffilliateListingView.this));

        ApiClient.getApi().getListingServices(listingId)
                .enqueue(new ListingServicesCallback(AffilliateListingView.this));

        directionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uriString = "";

                // Builds a Google Maps directions address on the https scheme with api=1 and the
                // institute location as the destination. appendQueryParameter encodes the
                // location, so spaces and commas need no escaping here.
                Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.google.com")
                        .appendPath("maps").appendPath("dir").appendPath(uriString)
                        .appendQueryParameter("api", "1").appendQueryParameter("destination", location);
                // ACTION_VIEW on that address lets the system choose a maps app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
                startActivity(intent);
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly rather than opening the dialer, and it
                // needs the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + contactNumber));
                // Without the granted permission the click does nothing; no permission request is
                // made here.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED)
                    return;
                context.startActivity(intent);
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // number is prefixed with the country code
                    String number = "91" + whatsappNumber;
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // A stored number 9876543210 becomes phone=919876543210, and a fixed greeting
                    // is passed as the message text.
                    String url = "https://api.whatsapp.com/send?phone=" + number + "&text=Hello getting from Example Study Portal";
                    sendIntent.setData(Uri.parse(url));
                    context.startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AffilliateListingView.this, AffilliateCoachingInstitutePhotos.class);
                // The gallery screen reads this same "lid" key to request its photos.
                intent.putExtra("lid", listingId);

                startActivity(intent);
            }
        });
    }
}
