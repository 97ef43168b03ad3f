/*
 * Collects a contact form and hands it to an email app. Tapping send concatenates the form fields
 * into one message body and launches a chooser for ACTION_SEND with a fixed recipient, subject and
 * that body. No field is checked before the intent is built, and the app the user picks receives
 * the draft.
 */
package com.zalririx.vcec.activities.ecommerce.Seller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalririx.vcec.R;

import androidx.appcompat.app.AppCompatActivity;

import util.FormFieldAppender;

public class SellerContactUs extends AppCompatActivity {

    /**
     * These are found once in onCreate and read on every send tap, so each tap uses the fields'
     * current text.
     */
    public EditText nameField, emailField, contactField, titleField, messageField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_contact_us);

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

                // The body joins the fields in the order name, email, contact, title, passing "\n"
                // to each appendField call. The trimmed message comes last.
                StringBuilder stringBuilder = new StringBuilder();
                FormFieldAppender.appendField(nameField, stringBuilder, "\n");
                FormFieldAppender.appendField(emailField, stringBuilder, "\n");
                FormFieldAppender.appendField(contactField, stringBuilder, "\n");
                FormFieldAppender.appendField(titleField, stringBuilder, "\n");
                // The message is trimmed here, so leading and trailing spaces or blank lines in it
                // never reach the body.
                stringBuilder.append(messageField.getText().toString().trim());

                String extraText = stringBuilder.toString();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/email");
                // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in a
                // one-element array.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@contact.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, extraText);
                // createChooser shows the app picker on every tap, even when the user has set a
                // default app for this intent type.
                startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));

            }
        });

    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
}
