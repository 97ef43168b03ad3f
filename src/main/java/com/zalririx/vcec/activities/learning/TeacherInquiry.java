/*
 * Tutor inquiry form that checks the required fields and then hands the collected text to an email
 * app through a chooser. Name, email, contact, title and city are required and are checked in that
 * order; feedback and the type spinner are not checked. FormFieldAppender builds the message body
 * from each field in form order, and the spinner choice is added last.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

public class TeacherInquiry extends AppCompatActivity {
    public EditText nameInput, emailInput, contactInput, titleInput, cityInput, feedbackInput;
    public Spinner typeSpinner;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * The action bar's up button behaves like the back button.
     */
    @Override
    public final boolean onSupportNavigateUp() {

        super.onBackPressed();

        return true;

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_inquiry);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        titleInput = findViewById(R.id.et_title);
        cityInput = findViewById(R.id.et_city);
        typeSpinner = findViewById(R.id.sp_type);
        feedbackInput = findViewById(R.id.et_feedback);

        Button submitButton = findViewById(R.id.btn_send);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String name = nameInput.getText().toString();
                String email = emailInput.getText().toString();
                String phone = contactInput.getText().toString();
                String title = titleInput.getText().toString();
                String city = cityInput.getText().toString();
                String feedback = feedbackInput.getText().toString();

                // Each click flags only the first empty required field and gives it focus. For
                // example, with name filled and email empty, the email field is flagged and
                // contact is not examined.
                if (TextUtils.isEmpty(name)) {
                    nameInput.setError("Name is required");
                    nameInput.requestFocus();
                } else if (TextUtils.isEmpty(email)) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                } else if (TextUtils.isEmpty(phone)) {
                    contactInput.setError("Contact is required");
                    contactInput.requestFocus();
                } else if (TextUtils.isEmpty(title)) {
                    titleInput.setError("Title is required");
                    titleInput.requestFocus();
                } else if (TextUtils.isEmpty(city)) {
                    cityInput.setError("City is required");
                    cityInput.requestFocus();
                } else {

                    // Each field is passed with a newline separator, and the feedback field is
                    // passed even when empty.
                    StringBuilder fullReport = new StringBuilder();
                    FormFieldAppender.appendField(nameInput, fullReport, "\n");
                    FormFieldAppender.appendField(emailInput, fullReport, "\n");
                    FormFieldAppender.appendField(contactInput, fullReport, "\n");
                    FormFieldAppender.appendField(titleInput, fullReport, "\n");
                    FormFieldAppender.appendField(cityInput, fullReport, "\n");
                    FormFieldAppender.appendField(feedbackInput, fullReport, "\n");
                    // The trimmed spinner selection goes after the last field, with no separator
                    // added here.
                    String textMsg = fullReport.append(typeSpinner.getSelectedItem().toString().trim()).toString();
                    Intent sendGmail = new Intent(Intent.ACTION_SEND);
                    // ACTION_SEND carries the recipient, subject and body as extras, and the
                    // chooser lets the user pick which installed app sends them.
                    sendGmail.setType("text/email");
                    sendGmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@brightpath.example"});
                    sendGmail.putExtra(Intent.EXTRA_SUBJECT, "Tutor  Inquiry");
                    sendGmail.putExtra(Intent.EXTRA_TEXT, textMsg);
                    startActivity(Intent.createChooser(sendGmail, "Choose Gmail Option to sent Email us."));

                }
            }
        });

    }
}
