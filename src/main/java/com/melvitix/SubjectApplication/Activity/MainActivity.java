/*
 * Launch screen that branches on the "isfrist" flag in the private "data" preferences. On the
 * first run it waits for a tap on the student view and then opens NameActivity. Otherwise it loads
 * the stored username and userid into the static DbHepler fields and goes straight to
 * IndexActivity.
 */
package com.melvitix.SubjectApplication.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.db.DbHepler;

public class MainActivity extends AppCompatActivity {

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
        // Defaults to true when the key is absent, so a fresh install takes the first-run branch;
        // this class only reads the flag.
        boolean isfrist = sp.getBoolean("isfrist", true);
        if (isfrist) {
            findViewById(R.id.student).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, NameActivity.class));
                    finish();
                }
            });
        } else {
            Intent intent = new Intent(MainActivity.this, IndexActivity.class);
            // DbHepler.username is set before IndexActivity starts because its onResume queries
            // records by that name; a missing key leaves it null.
            DbHepler.username = sp.getString("username", null);
            intent.putExtra("username", DbHepler.username);
            DbHepler.userid = sp.getString("userid", null);
            Log.d("userid", "onCreate: " + DbHepler.userid);
            startActivity(intent);
            // Finishing here keeps the launch screen out of the back stack, so Back from
            // IndexActivity does not return to it.
            finish();
        }

    }


}
