/*
 * Shows a fixed page from activity_obmy; its only behaviour is that the meun view closes the page.
 */
package com.melvitix.SubjectApplication.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvitix.SubjectApplication.R;

/**
 * A plain page about the app.
 */
public class OBMYActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obmy);
        // finish() returns to the screen that opened this one.
        findViewById(R.id.meun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
