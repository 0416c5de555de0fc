/*
 * Shows a form for one score record that either creates a new record or edits an existing one. If
 * the launching intent carries an AchievementBean under "bean", its values fill the fields and
 * saving calls AddPresent.updata with that record's ids; without it, saving calls startsql.
 * Subject and exam type are chosen from two list dialogs built in initdialog, and the time comes
 * from a wheel picker. The save button checks the score and subject, builds an Achievement and
 * closes the screen.
 */
package com.melvitix.SubjectApplication.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.melvitix.SubjectApplication.Bean.AchievementBean;
import com.melvitix.SubjectApplication.Bean.Subject;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.adapter.Achievement;
import com.melvitix.SubjectApplication.adapter.Myadapter;
import com.melvitix.SubjectApplication.adapter.NextAdapter;
import com.melvitix.SubjectApplication.present.AddPresent;
import com.melvitix.SubjectApplication.present.SeachSubjectPresent;
import com.melvitix.SubjectApplication.view.AddViewInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudentAddActivity extends AppCompatActivity implements AddViewInterface {
    private EditText edt_fs;
    private EditText edt_edt_xk;
    private EditText edt_time;
    private EditText edt_bz;
    private EditText edt_lx;
    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private Button btn_p;
    private AddPresent addPresent;
    private SeachSubjectPresent subjectPresent;
    /**
     * Loaded once in onCreate. The subject adapter and its click handler both index into this same
     * list.
     */
    private List<Subject> subjects;
    private AlertDialog alertDialog;
    private AlertDialog alertDialog2;
    private TimePickerView timePickerView;
    /**
     * Null means add mode. Non-null means edit mode for the record that was passed in.
     */
    private AchievementBean bean;
    private RecyclerView recyclerView2;
    private NextAdapter nextAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addlayout);
        subjectPresent = new SeachSubjectPresent(this);
        // Must be loaded before initdialog runs, because initdialog hands this list to Myadapter.
        subjects = subjectPresent.getsubjectlist();
        TextView tv = findViewById(R.id.back);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentAddActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        // An absent extra yields null, which selects add mode everywhere below.
        bean = (AchievementBean) intent.getSerializableExtra("bean");
        initdialog();
        edt_fs = findViewById(R.id.edt_fs);
        edt_edt_xk = findViewById(R.id.edt_xk);
        edt_time = findViewById(R.id.edt_time);
        edt_lx = findViewById(R.id.edt_lx);
        edt_bz = findViewById(R.id.edt_bz);
        btn_p = findViewById(R.id.btn_p);
        if (bean != null) {
            edt_fs.setText(bean.getFraction());
            edt_edt_xk.setText(bean.getSubjectname());
            edt_time.setText(bean.getTime());
            edt_bz.setText(bean.getBz());
            edt_lx.setText(bean.getKslx());
        }
        // The picker writes its selection back in the same yyyy-MM-dd HH:mm form that getTime
        // produces for defaults.
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                edt_time.setText(getTime(date));
            }
        }).build();
        // Hiding the keyboard first keeps it from covering the picker.
        edt_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKeyBoard();
                starttime();
            }
        });
        edt_edt_xk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startalert();

            }
        });
        edt_lx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKeyBoard();
                alertDialog2.show();
            }
        });
        btn_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new presenter is built on every tap of the save button.
                addPresent = new AddPresent(StudentAddActivity.this);
                Achievement achievement = new Achievement();
                // Score must be a non-empty whole number of at most 150, so "150" passes and "151"
                // or "85.5" is rejected with a toast that keeps the form open.
                if ("".equals(edt_fs.getText().toString())||outofrange(edt_fs.getText().toString())) {
                    Toast.makeText(StudentAddActivity.this, "您未填写或者填写分数超出范围", Toast.LENGTH_LONG).show();
                } else {
                    // Subject is checked only after the score passes, so at most one toast shows
                    // per tap.
                    if ("".equals(edt_edt_xk.getText().toString())) {
                        Toast.makeText(StudentAddActivity.this, "请选择科目", Toast.LENGTH_LONG).show();
                    } else {
                        achievement.setFraction(edt_fs.getText().toString());
                        achievement.setSubjectName(edt_edt_xk.getText().toString());
                        // An empty time falls back to the current moment, formatted by getTime.
                        if ("".equals(edt_time.getText().toString())) {
                            achievement.setTime(getTime(new Date()));
                        } else {
                            achievement.setTime(edt_time.getText().toString());
                        }
                        // An empty exam type is saved as the picker's first label instead of an
                        // empty string.
                        if ("".equals(edt_lx.getText().toString())) {
                            achievement.setKslx("平时考试");
                        } else {
                            achievement.setKslx(edt_lx.getText().toString());
                        }
                        achievement.setBz(edt_bz.getText().toString());
                        // In edit mode the user id, user name and record id come from the passed
                        // bean, so the update targets that record. In add mode they are left unset
                        // here.
                        if (bean != null) {
                            achievement.setUserid(bean.getUserid());
                            achievement.setUsername(bean.getUsername());
                            achievement.setAchievementid(bean.getAchievementid());
                            addPresent.updata(achievement);
                        } else {
                            addPresent.startsql(achievement);
                        }
                        // The screen closes only after a save call. A failed check skips this and
                        // leaves the form open.
                        StudentAddActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * Builds both picker dialogs. The dialogitem layout is inflated twice because a view can
     * belong to only one parent, so each dialog gets its own RecyclerView.
     */
    private void initdialog() {
        // Final so the anonymous listener below can index it. Its first entry is also the default
        // exam type used on save.
        final String[] lxs = {"平时考试", "月考考试", "期中考试", "期末考试"};
        nextAdapter = new NextAdapter(StudentAddActivity.this, lxs);
        myadapter = new Myadapter(this, subjects);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialogitem, null);
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.dialogitem, null);
        recyclerView2 = inflate2.findViewById(R.id.recyclerview);
        recyclerView = inflate.findViewById(R.id.recyclerview);
        recyclerView2.setLayoutManager(new LinearLayoutManager(StudentAddActivity.this));
        recyclerView.setLayoutManager(new LinearLayoutManager(StudentAddActivity.this));
        recyclerView2.setAdapter(nextAdapter);
        recyclerView.setAdapter(myadapter);
        alertDialog = new AlertDialog.Builder(StudentAddActivity.this)
                .setView(inflate).create();
        myadapter.setListener(new Myadapter.OnItemClickListener() {
            @Override
            public void OnClick(View view, int position) {
                // The position maps into subjects, the list Myadapter was built on, and the dialog
                // closes after a single pick.
                edt_edt_xk.setText(subjects.get(position).getSubjectName());
                alertDialog.dismiss();
            }
        });
        alertDialog2 = new AlertDialog.Builder(StudentAddActivity.this)
                .setView(inflate2).create();
        nextAdapter.setListener(new NextAdapter.OnItemClickListener() {
            @Override
            public void OnClick(View view, int position) {
                edt_lx.setText(lxs[position]);
                alertDialog2.dismiss();
            }
        });

    }

    /**
     * Runs when the subject field is tapped. It hides the keyboard before showing the subject
     * list.
     */
    @Override
    public void startalert() {
        hintKeyBoard();
        alertDialog.show();
    }

    @Override
    public void starttime() {
        // Resetting to the current time on every open means the picker ignores any time already in
        // the field.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Returns true for anything that is not a plain integer or that exceeds 150. "150" gives false
     * and "151" gives true. "85.5" and "abc" throw and give true, and a number too large for int
     * also throws. Only the upper bound is tested.
     */
    private boolean outofrange(String fs) {
        try {
            return Integer.valueOf(fs) > 150;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Builds a new formatter on every call using the default locale. The pattern gives minute
     * precision, matching what the time picker writes.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
    /**
     * 隐藏软键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
