/*
 * Contact form screen. onCreate binds five text fields and a send button. Each tap builds a plain
 * text body from the fields and hands it, with a fixed recipient and the subject "Feedback", to an
 * ACTION_SEND chooser. ListerContactUs reuses the screen unchanged by extending it.
 */
package com.zalririx.vcec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;

import util.FormFieldAppender;

/**
 * Contact form that hands its contents to an email app; nothing is sent from the app itself.
 */
public class ContactUs extends AppCompatActivity {
    public EditText nameInput, emailInput, contactInput, titleInput, messageInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameInput = findViewById(R.id.et_name);
        emailInput = findViewById(R.id.et_email);
        contactInput = findViewById(R.id.et_contact);
        titleInput = findViewById(R.id.et_title);
        messageInput = findViewById(R.id.et_message);

        Button sendButton = findViewById(R.id.btn_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The body joins name, email, contact and title, one per line, then the trimmed
                // message.
                StringBuilder sb = new StringBuilder();
                // Each field is passed with the shared builder and a newline separator, in the
                // order it appears in the body.
                FormFieldAppender.appendField(nameInput, sb, "\n");
                FormFieldAppender.appendField(emailInput, sb, "\n");
                FormFieldAppender.appendField(contactInput, sb, "\n");
                FormFieldAppender.appendField(titleInput, sb, "\n");
                // The message is added directly, so no separator follows it; trimming drops
                // leading and trailing whitespace.
                sb.append(messageInput.getText().toString().trim());

                Intent intent = new Intent(Intent.ACTION_SEND);
                // The type limits the chooser to apps whose send filters match it. EXTRA_EMAIL
                // takes a String array, hence the one-element array.
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@contact.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
                // createChooser makes the system show the app picker on each send rather than
                // using a default app.
                startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow acts as back, leaving the form without sending.
        super.onBackPressed();
        return true;
    }
}
