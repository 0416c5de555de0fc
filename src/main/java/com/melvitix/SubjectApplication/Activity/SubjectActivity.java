/*
 * Lists the stored subjects and lets the user add or delete them through SeachSubjectPresent.
 * Tapping a row deletes that subject, and the add button opens a dialog whose confirm button
 * inserts the typed name. After either change, the list is reloaded from the presenter into the
 * same List object and the adapter is notified.
 */
package com.melvitix.SubjectApplication.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.SubjectApplication.Bean.Subject;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.adapter.SubjectAdapter;
import com.melvitix.SubjectApplication.present.SeachSubjectPresent;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends AppCompatActivity {
    private TextView tv_back;
    private TextView add_subject;
    private SeachSubjectPresent present;
    private AlertDialog dialog;
    private RecyclerView recyclerView;
    private SubjectAdapter adapter;
    /**
     * Replaced once in onCreate by the presenter's list. After that it is only cleared and
     * refilled, because the adapter holds this exact object and a new list would not be shown.
     */
    private List<Subject> list = new ArrayList<>();
    private EditText et_subject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        // The dialog is built before present is assigned. This works because its confirm handler
        // reads present only when clicked, after onCreate has finished.
        initdilog(this);
        tv_back = findViewById(R.id.meun);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        present = new SeachSubjectPresent(this);
        add_subject = findViewById(R.id.add_achievement);
        add_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = present.getsubjectlist();
        adapter = new SubjectAdapter(list, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnclicklistener(new SubjectAdapter.onclicklistener() {
            @Override
            public void onclick(View view, int i) {
                // Both the name and the id of the tapped row are passed. The whole list is then
                // fetched again instead of removing a single item.
                present.delectsubject(list.get(i).getSubjectName(), list.get(i).getSubjectid());
                list.clear();
                list.addAll(present.getsubjectlist());
                adapter.notifyDataSetChanged();
            }
        });
        // Logs each subject's name and id for debugging.
        for (Subject bean : list) {
            Log.d("bean", "onCreate: " + bean.getSubjectName() + "----" + bean.getSubjectid());
        }
    }

    private void initdilog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_item, null);
        et_subject = inflate.findViewById(R.id.addusername);
        et_subject.setHint("填写科目名称");
        dialog = new AlertDialog.Builder(context)
                .setTitle("添加科目")
                .setView(inflate)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Empty body, because an AlertDialog dismisses itself when this button is
                    // pressed.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty name shows a toast, but the list still reloads and the dialog
                        // still closes.
                        if ("".equals(et_subject.getText().toString())) {
                            Toast.makeText(SubjectActivity.this, "请输入学科内容", Toast.LENGTH_SHORT).show();
                        } else {
                            present.insetsubjectforname(et_subject.getText().toString());
                            // Clearing the field means the next open starts blank, since the same
                            // dialog view is reused.
                            et_subject.setText("");
                        }
                        list.clear();
                        list.addAll(present.getsubjectlist());
                        adapter.notifyDataSetChanged();
                        // This dialog is the callback parameter, which shadows the field of the
                        // same name. Both refer to the dialog being shown.
                        dialog.dismiss();
                    }
                })
                .create();
    }


}
