package com.zalririx.vcec.activities.affilliates.Lister;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;

import util.FormFieldAppender;

/**
 * Contact and feedback form of a lister, opened from ListerAccount. Like the seller and tutor
 * contact forms it sends nothing itself: it opens a chooser for a mail app with the form as body.
 */
public class ListerContactUs extends AppCompatActivity {

    public EditText nameField, emailField, contactField, titleField, messageField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister_contact_us);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        nameField = findViewById(R.id.et_name);
        emailField = findViewById(R.id.et_email);
        contactField = findViewById(R.id.et_contact);
        titleField = findViewById(R.id.et_title);
        messageField = findViewById(R.id.et_message);

        Button send = findViewById(R.id.btn_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The body joins name, email, contact and title, one per line, then the message.
                StringBuilder stringBuilder = new StringBuilder();
                FormFieldAppender.appendField(nameField, stringBuilder, "\n");
                FormFieldAppender.appendField(emailField, stringBuilder, "\n");
                FormFieldAppender.appendField(contactField, stringBuilder, "\n");
                FormFieldAppender.appendField(titleField, stringBuilder, "\n");
                stringBuilder.append(messageField.getText().toString().trim());

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@contact.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
