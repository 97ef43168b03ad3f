/*
 * Feedback form that checks five fields and hands the text to an email app. Send validates name,
 * email, contact, title and message in that order and flags only the first empty one. When all
 * five are filled, the first four are appended with a newline separator through
 * FormFieldAppender.appendField, followed by the trimmed message. The result goes into an
 * ACTION_SEND intent opened through a chooser. The FAQ link is handled by OpenFaqClickListener.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.tutor2.OpenFaqClickListener;

import com.zalririx.vcec.R;

import base.BaseActivity;

import util.FormFieldAppender;

public class TutorContactUs extends BaseActivity {


    public EditText nameInput, emailInput, contactInput, titleInput, messageInput;
    public Button sendButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_contact_us);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        titleInput = findViewById(R.id.et_title);
        messageInput = findViewById(R.id.et_message);
        sendButton = findViewById(R.id.btn_send);


        final TextView faqText = findViewById(R.id.tv_faq);
        // OpenFaqClickListener gets this activity as its argument.
        faqText.setOnClickListener(new OpenFaqClickListener(this));

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = nameInput.getText().toString();
                String email = emailInput.getText().toString();
                String contact = contactInput.getText().toString();
                String title = titleInput.getText().toString();
                String message = messageInput.getText().toString();

                // TextUtils.isEmpty is true for null or zero length, so text made only of spaces
                // counts as filled. For example, with name and email filled and contact empty,
                // contact is flagged, and title and message are not checked.
                if (TextUtils.isEmpty(name)) {
                    nameInput.setError("Name is required");
                    nameInput.requestFocus();
                } else if (TextUtils.isEmpty(email)) {
                    emailInput.setError("Email is required");
                    emailInput.requestFocus();
                } else if (TextUtils.isEmpty(contact)) {
                    contactInput.setError("Contact is required");
                    contactInput.requestFocus();
                } else if (TextUtils.isEmpty(title)) {
                    titleInput.setError("Title is required");
                    titleInput.requestFocus();
                } else if (TextUtils.isEmpty(message)) {
                    messageInput.setError("Message is required");
                    messageInput.requestFocus();
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Each of the first four inputs is passed with a newline separator. The
                    // message follows last, trimmed, with no separator after it.
                    FormFieldAppender.appendField(nameInput, sb, "\n");
                    FormFieldAppender.appendField(emailInput, sb, "\n");
                    FormFieldAppender.appendField(contactInput, sb, "\n");
                    FormFieldAppender.appendField(titleInput, sb, "\n");

                    sb.append(messageInput.getText().toString().trim());

                    final String content = sb.toString();

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The MIME type is the literal "text/email". It decides which apps appear in
                    // the chooser.
                    intent.setType("text/email");
                    // EXTRA_EMAIL takes a String array, so the single support address goes in a
                    // one-element array.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@learning-portal.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                    // The chooser asks the user to pick an app on every send instead of using a
                    // default.
                    startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));
                }
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The Up arrow behaves the same as the back button.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
