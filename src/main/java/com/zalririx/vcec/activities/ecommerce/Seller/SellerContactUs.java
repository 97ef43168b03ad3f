package com.zalririx.vcec.activities.ecommerce.Seller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalririx.vcec.R;

import e.j_2;

import f6.l3_2;

public class SellerContactUs extends j_2 {

    public EditText nameField, emailField, contactField, titleField, messageField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_contact_us);

        F().n(true);
        F().o();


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
                // to each l3_2.p call. The trimmed message comes last.
                StringBuilder stringBuilder = new StringBuilder();
                l3_2.p(nameField, stringBuilder, "\n");
                l3_2.p(emailField, stringBuilder, "\n");
                l3_2.p(contactField, stringBuilder, "\n");
                l3_2.p(titleField, stringBuilder, "\n");
                // Nothing is validated. An empty form still builds a body and opens the chooser.
                stringBuilder.append(messageField.getText().toString().trim());

                String extraText = stringBuilder.toString();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@contact.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, extraText);
                // Nothing is sent from here. The user picks an ACTION_SEND handler in the chooser
                // and confirms there.
                startActivity(Intent.createChooser(intent, "Choose Gmail Option to sent Email us."));

            }
        });

    }

    @Override
    public final boolean G() {
        onBackPressed();

        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
}
