/*
 * Collects a student's inquiry in a form and hands it to an email app. The send button checks the
 * required fields in order. It then joins the entered values with newlines into the body of an
 * ACTION_SEND intent with a fixed recipient and subject, shown through a chooser. Up and Back both
 * simply leave the screen.
 */
package com.zalririx.vcec.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

public class StudentInquiry extends AppCompatActivity {

    public EditText nameInput, emailInput, contactInput, titleInput, cityInput, feedbackInput;
    /**
     * The Up arrow acts as Back, closing the form without sending anything; true marks the event
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_inquiry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        titleInput = findViewById(R.id.et_title);
        cityInput = findViewById(R.id.et_city);
        feedbackInput = findViewById(R.id.et_feedback);
        Button send = findViewById(R.id.btn_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString();
                String email = emailInput.getText().toString();
                String contact = contactInput.getText().toString();
                String title = titleInput.getText().toString();
                String city = cityInput.getText().toString();
                String msg = feedbackInput.getText().toString();

                // Fields are checked in form order, and only the first empty one gets an error and
                // focus. With name filled but email and city empty, only email is flagged and the
                // click ends there. TextUtils.isEmpty is false for text made only of spaces, so
                // such a value passes.
                if (TextUtils.isEmpty(name)) {
                    nameInput.setError("Name is required");
                    nameInput.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(email)) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(contact)) {
                    contactInput.setError("Contact is required");
                    contactInput.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(title)) {
                    titleInput.setError("Title is required");
                    titleInput.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(city)) {
                    cityInput.setError("City is required");
                    cityInput.requestFocus();
                    return;
                }

                // The feedback field is never checked, so it is optional and may add nothing to
                // the body.
                StringBuilder detailstext = new StringBuilder();
                // Each of the five required fields goes through FormFieldAppender.appendField with
                // a newline separator, in the same order as the checks above.
                FormFieldAppender.appendField(nameInput, detailstext, "\n");
                FormFieldAppender.appendField(emailInput, detailstext, "\n");
                FormFieldAppender.appendField(contactInput, detailstext, "\n");
                FormFieldAppender.appendField(titleInput, detailstext, "\n");
                FormFieldAppender.appendField(cityInput, detailstext, "\n");
                // Trimmed feedback goes last with no separator after it, so the body ends with the
                // message text.
                detailstext.append(feedbackInput.getText().toString().trim());

                String message = detailstext.toString();
                Intent it = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes a String array, which is why the single recipient below is
                // wrapped in one.
                it.setType("text/email");
                it.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@portal.example"});
                it.putExtra(Intent.EXTRA_SUBJECT, "Student Inquiry");
                it.putExtra(Intent.EXTRA_TEXT, message);
                // A chooser is shown instead of sending directly, so the user picks from every app
                // that accepts this intent.
                startActivity(Intent.createChooser(it, "Choose Gmail Option to sent Email us."));
            }
        });
    }
}
