/*
 * Shows an error screen whose only exits, the Back key and the back text, both start MainActivity
 * and then close every activity in this task affinity, so the user restarts from a fresh main
 * screen.
 */
package com.zalririx.vcec.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalririx.vcec.R;

public class CustomErrorActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(CustomErrorActivity.this, MainActivity.class);
        startActivity(intent);
        // finishAffinity removes this screen and the activities below it that share its affinity;
        // without it, Back from the new MainActivity could land on this error screen or the old
        // stack again.
        CustomErrorActivity.this.finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_error);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CustomErrorActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            CustomErrorActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(CustomErrorActivity.this, R.color.textcolor_white));
        }

        TextView tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustomErrorActivity.this, MainActivity.class);
                startActivity(intent);
                CustomErrorActivity.this.finishAffinity();
            }
        });
    }
}
