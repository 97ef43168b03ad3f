/*
 * Collects a business's contact details and hands them to an email app rather than sending
 * anything itself. When the send button is tapped it first checks the network, then checks
 * required fields one at a time. Only when all of them pass does it build a newline-separated body
 * and open a chooser for an ACTION_SEND intent. isNetworkAvailable() and showNetworkError() are
 * inherited through BaseActivity.
 */
package com.zalririx.vcec.activities.affilliates;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import base.BaseActivity;

import util.FormFieldAppender;

import com.zalririx.vcec.R;

public class AffilliateUpcomingMessageForm extends BaseActivity {

    public EditText nameField, emailField, contactField, cityField, feedbackField, titleField;
    public Spinner categorySpinner;

    public Button sendButton;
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
        setContentView(R.layout.activity_affilliate_upcoming_message_form);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameField = findViewById(R.id.et_name);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        categorySpinner = findViewById(R.id.sp_category);
        cityField = findViewById(R.id.et_city);
        titleField = findViewById(R.id.et_title);
        feedbackField = findViewById(R.id.et_feedback);

        sendButton = findViewById(R.id.btn_send);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, no field is validated and only the network error is shown.
                if (isNetworkAvailable()){

                    String name = nameField.getText().toString() ;
                    String email = emailField.getText().toString();
                    String contact = contactField.getText().toString();
                    // The spinner must have a selection; getSelectedItem() returns null on an
                    // empty spinner and toString() would then throw.
                    String category = categorySpinner.getSelectedItem().toString();
                    String city = cityField.getText().toString();
                    String message = feedbackField.getText().toString();

                    // Only the first empty field among name, email, contact and city is flagged
                    // per tap, in that order; title and feedback are optional. The check runs on
                    // untrimmed text, so a field holding only spaces passes.
                    if (TextUtils.isEmpty(name)) {
                        nameField.setError("Name is required");
                        nameField.requestFocus();
                    } else if (TextUtils.isEmpty(email)){
                        emailField.setError("Email is required");
                        emailField.requestFocus();
                    } else if (TextUtils.isEmpty(contact)){
                        contactField.setError("Contact is required");
                        contactField.requestFocus();
                    } else if (TextUtils.isEmpty(city)){
                        cityField.setError("City is required");
                        cityField.requestFocus();
                    } else {

                        // The body order is name, email, contact, category, title, city, feedback.
                        // Each part except feedback is given "\n" as its separator, either passed
                        // to appendField or appended directly for the category; feedback comes
                        // last with nothing after it.
                        StringBuilder builder = new StringBuilder();
                        FormFieldAppender.appendField(nameField, builder, "\n");
                        FormFieldAppender.appendField(emailField, builder, "\n");
                        FormFieldAppender.appendField(contactField, builder, "\n");
                        builder.append(categorySpinner.getSelectedItem().toString().trim()).append("\n");
                        FormFieldAppender.appendField(titleField, builder, "\n");
                        FormFieldAppender.appendField(cityField, builder, "\n");
                        builder.append(feedbackField.getText().toString().trim());
                        String accumulatedMessage = builder.toString();

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // The chooser lists the apps that accept this type for ACTION_SEND.
                        emailIntent.setType("text/email");

                        String[] recipients = new String[1];
                        recipients[0] = "info@mail.example";

                        // EXTRA_EMAIL takes an array of addresses; here it holds exactly one.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Interested to list my business");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, accumulatedMessage);
                        // createChooser asks the user to pick an app on every send, even if a
                        // default is set.
                        startActivity(Intent.createChooser(emailIntent, "Choose Gmail Option to sent Email us."));
                    }



                } else {
                    showNetworkError();
                }
            }
        });
    }
}
