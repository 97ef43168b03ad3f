/*
 * Takes a mobile number and, once it has the right form, shows progress and runs a
 * LoginNavigationTask given this activity 1.5 seconds later. A wrong number only shows a snackbar.
 */
package com.zalririx.vcec.activities.ecommerce;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;

import app.ecommerce.callback.LoginNavigationTask;

import base.BaseActivity;

public class LoginActivity extends BaseActivity {

    public Button loginButton;
    public EditText numberField;
    public RelativeLayout layout;
    /**
     * Set on each click from the field's text, and public, so it can be reached through the
     * activity the posted task receives.
     */
    public String number;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loginButton = (Button) findViewById(R.id.btn_login);
        layout = (RelativeLayout) findViewById(R.id.rv_layout);
        numberField = (EditText) findViewById(R.id.et_number);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = numberField.getText().toString();
                // matches() tests the whole string, so only exactly ten ASCII digits pass. "12345"
                // fails, and so does a ten-digit number with a space or a leading +.
                if (number.matches("[0-9]{10}")) {
                    progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new LoginNavigationTask(LoginActivity.this), 1500);
                } else {
                    Snackbar.make( layout, "Number is required" , Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves like back.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
