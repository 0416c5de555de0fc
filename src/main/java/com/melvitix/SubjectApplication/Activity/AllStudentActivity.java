/*
 * Lists students by id and name, and adds a student through a dialog with one name field. The
 * activity implements AllStudentviewInterface, and its insetmsg replaces the shown list with the
 * students it is given. The dialog is built once in onCreate and shown again on each tap of the
 * add button. After each insert, the positive button clears the field and calls presentviewandmodl
 * again, so the list can show the new student.
 */
package com.melvitix.SubjectApplication.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.SubjectApplication.Bean.Student;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.adapter.TextAdapter;
import com.melvitix.SubjectApplication.present.AllStudentPresent;
import com.melvitix.SubjectApplication.view.AllStudentviewInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the students; a dialog adds one by name.
 */
public class AllStudentActivity extends AppCompatActivity implements AllStudentviewInterface {
    /**
     * Read by the adapter; insetmsg replaces its contents in place rather than swapping the
     * object.
     */
    private List<Student> list = new ArrayList<>();
    private TextAdapter adapter;
    private AllStudentPresent present;
    /**
     * Kept as a field so the add button shows the same dialog, with the same text field, on every
     * tap.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_student);
        findViewById(R.id.meun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextAdapter(this) {
            @Override
            protected String getText(int position) {
                // Row text is the id, two spaces, then the name; id 3 and name 张三 give "3  张三".
                return list.get(position).getUserid() + "  " + list.get(position).getUsername();
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recyclerView.setAdapter(adapter);
        present = new AllStudentPresent(this);
        // Creates the presenter's model, so it must run before insetusername.
        present.presentviewandmodl(this);
        // Inflated with a null parent because setView attaches it to the dialog. As a result,
        // layout params from the root of dialog_item are not applied.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_item, null);
        final EditText et_name = inflate.findViewById(R.id.addusername);
        dialog = new AlertDialog.Builder(this)
                .setTitle("添加学生")
                .setView(inflate)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The typed text is passed as it stands, with no trimming or empty check
                        // here.
                        present.insetusername(et_name.getText().toString());
                        // Cleared so the field is empty the next time the dialog opens.
                        et_name.setText("");
                        // Called again after the insert so the list can pick up the new student.
                        present.presentviewandmodl(AllStudentActivity.this);
                    }
                })
                .create();
        findViewById(R.id.add_achievement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    @Override
    public void insetmsg(List<Student> students) {
        list.clear();
        list.addAll(students);
        adapter.notifyDataSetChanged();
    }
}
