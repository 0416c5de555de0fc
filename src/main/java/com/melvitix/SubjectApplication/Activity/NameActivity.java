/*
 * Collects a user name on first entry, records it, seeds the subject table and moves on to
 * IndexActivity. Tapping the scan button saves the name through NameModelInterface and inserts
 * five default subject rows. It then reads back the largest userid stored under that name and
 * keeps the id and name both in the "data" preferences and in static fields on DbHepler. The back
 * button opens MainActivity instead.
 */
package com.melvitix.SubjectApplication.Activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.db.DbHepler;
import com.melvitix.SubjectApplication.model.NameModelInterface;
import com.melvitix.SubjectApplication.present.SeachSubjectPresent;
import com.melvitix.SubjectApplication.view.NameView;

public class NameActivity extends AppCompatActivity implements NameView {
    private Button btv_back;
    private EditText editText;
    /**
     * One editor taken in onCreate. Its puts are only staged until apply runs in the scan handler.
     */
    private SharedPreferences.Editor sp;
    private SeachSubjectPresent present;
    private NameModelInterface model;

    @Override
    public void getName() {

    }

    /**
     * Suppresses the lint warning about an editor that is obtained here but applied later, inside
     * the click handler.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        btv_back = findViewById(R.id.name_back);
        btv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first removes this screen from the back stack, so leaving MainActivity
                // does not return here.
                finish();
                Intent intent = new Intent(NameActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        editText = findViewById(R.id.edt_name);
        model = new NameModelInterface(this);
        sp = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        Button scane = findViewById(R.id.btn_scane);


        scane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the first-run flag false alongside the typed name. Neither value is
                // written until apply below.
                sp.putBoolean("isfrist", false);
                sp.putString("username", editText.getText().toString());
                DbHepler database = new DbHepler(NameActivity.this);
                SQLiteDatabase writableDatabase = database.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                String[] subject = {"语文", "数学", "英语", "物理", "化学"};
                // One ContentValues is reused, and clearing it after each insert leaves only the
                // next subjectname. Each tap inserts all five rows again.
                for (int i = 0; i < subject.length; i++) {
                    contentValues.put("subjectname", subject[i]);
                    Log.d("---", "onCreate: " + "插入" + subject[i]);
                    writableDatabase.insert("Subject", null, contentValues);
                    contentValues.clear();
                }
                model.setnametoSQLITE(editText.getText().toString());
                SQLiteDatabase readableDatabase = database.getReadableDatabase();
                // Sorting by userid descending makes the first row the largest id stored under
                // this name, so a name saved more than once resolves to its highest id.
                Cursor students = readableDatabase.query("students", new String[]{"userid"},
                        "username=?", new String[]{editText.getText().toString()}, null,
                        null, "userid desc");
                int userid;
                students.moveToFirst();
                userid = students.getInt(students.getColumnIndex("userid"));
                sp.putString("userid", userid + "");
                sp.apply();
                sp.clear();
                students.close();
                readableDatabase.close();
                writableDatabase.close();
                // The same id, as a string, and the typed name are also kept in static fields on
                // DbHepler, which are shared across the process.
                DbHepler.userid = userid + "";
                DbHepler.username = editText.getText().toString();
                Log.d("userid=", "onClick: " + DbHepler.userid);
                // Finishing after starting IndexActivity keeps this screen out of the back stack.
                startActivity(new Intent(NameActivity.this, IndexActivity.class));
                NameActivity.this.finish();
            }
        });

    }
}
