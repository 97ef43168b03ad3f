/*
 * Only inflates the search layout and adds nothing beyond the base activity.
 */
package com.zalririx.vcec.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalririx.vcec.R;

public class SearchAcitvity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_acitvity);

    }
}
