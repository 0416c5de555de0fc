/*
 * Shows every stored score as one line of text. Tapping a line opens that score in
 * StudentAddActivity, with the whole bean passed as an intent extra. The list field is the only
 * store that the adapter and the click handler read. The presenter fills it through setListTOView,
 * which replaces its contents and refreshes the rows. Loading is started from onResume, not
 * onCreate.
 */
package com.melvitix.SubjectApplication.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.SubjectApplication.Bean.AchievementBean;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.adapter.TextAdapter;
import com.melvitix.SubjectApplication.present.ALLRecordsPresent;
import com.melvitix.SubjectApplication.view.AllRecordsViewInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every stored score; tapping one opens it in StudentAddActivity for editing.
 */
public class AllRecordsAcitivty extends AppCompatActivity implements AllRecordsViewInterface {
    /**
     * Shared by getText, getItemCount and the click handler. It is refilled in place, so the
     * adapter keeps reading this same object.
     */
    private List<AchievementBean> list = new ArrayList<>();
    private TextAdapter adapter;
    private ALLRecordsPresent present;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_records);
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
                AchievementBean bean = list.get(position);
                // Row text joins subject, score with 分, time and exam type, two spaces apart;
                // subject 数学, score 90, time t and type 月考考试 give "数学  90分  t  月考考试".
                return bean.getSubjectname() + "  " + bean.getFraction() + "分  " + bean.getTime() + "  " + bean.getKslx();
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        adapter.setListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void OnClick(View view, int position) {
                Intent intent = new Intent(AllRecordsAcitivty.this, StudentAddActivity.class);
                // AchievementBean implements Serializable, which lets putExtra carry the whole row
                // to the form.
                intent.putExtra("bean", list.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Created here so that it exists before onResume uses it.
        present = new ALLRecordsPresent(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so an edit made in StudentAddActivity shows on return.
        present.SerListToView(this, this);
    }

    @Override
    public void setListTOView(List<AchievementBean> allRecord) {
        // Clearing first keeps rows from doubling when the same records come back on a later
        // resume.
        list.clear();
        list.addAll(allRecord);
        adapter.notifyDataSetChanged();
    }
}
