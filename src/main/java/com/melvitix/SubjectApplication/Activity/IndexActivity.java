/*
 * Home screen after sign-in, showing a compact grouped bar chart over every known subject, a
 * two-column grid of per-subject cards for subjects that have records, and a side drawer menu.
 * onCreate wires the views, adapters and click handlers once. onResume rebuilds the data each time
 * the screen returns, matching the subject list from SeachSubjectPresent against the user's
 * achievement records by subject name. charlist keeps every subject, including empty ones, and
 * drives the bar chart; linelist is the same content minus empty subjects and backs the grid,
 * whose clicks open LineChartActivity while the chart frame opens BachartActivity.
 */
package com.melvitix.SubjectApplication.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.melvitix.SubjectApplication.Bean.AchievementBean;
import com.melvitix.SubjectApplication.Bean.ChartBean;
import com.melvitix.SubjectApplication.Bean.Menu;
import com.melvitix.SubjectApplication.Bean.Subject;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.adapter.BarChatAdapter;
import com.melvitix.SubjectApplication.adapter.MenuAdapter;
import com.melvitix.SubjectApplication.db.DbHepler;
import com.melvitix.SubjectApplication.present.SeachSubjectPresent;
import com.melvitix.SubjectApplication.present.SelectSubectPresent;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends AppCompatActivity {
    private TextView tv_name, tv_meun;
    /**
     * Shared by reference with BarChatAdapter, so it is refilled in place with clear and addAll
     * rather than reassigned; notifyDataSetChanged only shows new data if the adapter's own list
     * changes.
     */
    private List<ChartBean> linelist = new ArrayList<>();
    /**
     * Holds one ChartBean per subject from getsubjectlist(), in that list's order, even when the
     * subject has no records.
     */
    private List<ChartBean> charlist = new ArrayList<>();
    private RecyclerView recyclerView, recy_view;
    private DrawerLayout drawerLayout;
    private BarChatAdapter adapter;
    private BarChart barChart;
    private SeachSubjectPresent spresent;
    private List<Menu> list = new ArrayList<>();   //侧边菜单列表
    private MenuAdapter menuAdapter;
    private SelectSubectPresent present;
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        spresent = new SeachSubjectPresent(IndexActivity.this);
        tv_name = findViewById(R.id.name);
        tv_meun = findViewById(R.id.meun);
        frameLayout = findViewById(R.id.frame_chart);
        barChart = findViewById(R.id.barchart);
        recyclerView = findViewById(R.id.recy_chart);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BarChatAdapter(linelist, this);
        recyclerView.setAdapter(adapter);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detailed chart opens only when at least one subject has records.
                if (linelist.size() > 0) {
                    startActivity(new Intent(IndexActivity.this, BachartActivity.class));
                }
            }
        });
        adapter.setLisenter(new BarChatAdapter.OnItemClickLisenter() {
            @Override
            public void onclick(View v, int post) {
                // post indexes linelist, the adapter's backing list, so the card tapped and the
                // bean passed on refer to the same subject; the bean travels as a Serializable
                // extra under the key "bean", which LineChartActivity reads back.
                ChartBean chartBean = linelist.get(post);
                Intent intent = new Intent(IndexActivity.this, LineChartActivity.class);
                intent.putExtra("bean", chartBean);
                startActivity(intent);
            }
        });
        recy_view = findViewById(R.id.recy_menu);
        present = new SelectSubectPresent(this);
        // Fills the menu list before MenuAdapter is built from it; the positions 0 to 3 handled
        // below follow the order used in initdata.
        initdata();
        menuAdapter = new MenuAdapter(this, list);
        drawerLayout = findViewById(R.id.drawlayout);
        recy_view.setAdapter(menuAdapter);
        recy_view.setLayoutManager(new LinearLayoutManager(this));
        tv_meun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        menuAdapter.setListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int p) {
                // p is the menu row: 0 all records, 1 student editing, 2 subject editing, 3 about;
                // any other value does nothing.
                switch (p) {
                    case 0:
                        Intent intent2 = new Intent(IndexActivity.this, AllRecordsAcitivty.class);
                        startActivity(intent2);
                        break;
                    case 1:
                        Intent intent = new Intent(IndexActivity.this, AllStudentActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(IndexActivity.this, SubjectActivity.class);
                        startActivity(intent1);
                        break;
                    case 3:
                        Intent intent3 = new Intent(IndexActivity.this, OBMYActivity.class);
                        startActivity(intent3);
                        break;
                }
            }
        });
        findViewById(R.id.add_achievement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IndexActivity.this, StudentAddActivity.class));
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initbarchardata(List<ChartBean> chartBeanArrayList) {
        ArrayList<BarEntry> barEntries_max = new ArrayList<>();
        ArrayList<BarEntry> barEntries_min = new ArrayList<>();
        ArrayList<BarEntry> barEntries_av = new ArrayList<>();
        for (int i = 0; i < chartBeanArrayList.size(); i++) {
            ChartBean each = chartBeanArrayList.get(i);
            // Empty subjects are skipped but keep their index, so x values follow positions in
            // charlist and can have gaps; e.g. subjects [A, B, C] with no records for B give
            // entries at x = 0 and x = 2.
            if (each.getList().size() != 0) {
                List<AchievementBean> afterlist = each.sort();
                barEntries_max.add(new BarEntry(i, Float.valueOf(afterlist.get(0).getFraction())));
                barEntries_min.add(new BarEntry(i, Float.valueOf(afterlist.get(afterlist.size() - 1).getFraction())));
                barEntries_av.add(new BarEntry(i, avager(afterlist)));
            }
        }
        BarDataSet barDataSet_max = new BarDataSet(barEntries_max, "最高分");
        barDataSet_max.setDrawValues(false);
        BarDataSet barDataSet_min = new BarDataSet(barEntries_min, "最低分");
        barDataSet_min.setDrawValues(false);
        BarDataSet barDataSet_av = new BarDataSet(barEntries_av, "平均分");
        barDataSet_av.setDrawValues(false);
        BarData barData = new BarData(barDataSet_max, barDataSet_min, barDataSet_av);
        barData.setBarWidth(1);         //设置柱状图的宽度，即在配置中的一个宽度基准
        barData.setValueTextSize(14);
        barData.setValueTextColor(getResources().getColor(R.color.grey_text));
        barDataSet_max.setColor(getResources().getColor(R.color.max));
        barDataSet_min.setColor(getResources().getColor(R.color.min));
        barDataSet_av.setColor(getResources().getColor(R.color.av));
        // Replaces the width of 1 set above; with a bar space of 0.02 and a group space of 0.06,
        // one group is 3 × (0.25 + 0.02) + 0.06 = 0.87 x-units wide.
        barData.setBarWidth(0.25f);//数值变小bar之间的间距变大
        barChart.setData(barData);
        // Touch, scaling, the right axis, axis labels and grid lines are all turned off below,
        // leaving a bare preview of the bars.
        barChart.setTouchEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(0);    //设置Y轴最小0
        // Uses a fixed 0 to 200 range, the same as the detailed chart.
        axisLeft.setAxisMaximum(200);
        axisLeft.setDrawGridLines(false);   //不显示网格
        axisLeft.setLabelCount(20);
        axisLeft.setDrawLabels(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setAxisLineWidth(2.0f);
        xAxis.setAxisMinimum(0);
        // The x range is sized by linelist, the count of subjects that have records.
        xAxis.setAxisMaximum(linelist.size() * 1.0f);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setLabelCount(10);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);   //不显示网格
        //Description
        Description description = new Description();
        description.setTextColor(getResources().getColor(R.color.textcolor));
        description.setPosition(-10f, 180f);
        barChart.setDescription(description);
        float groupsapce = 0.06f;//设定2组数据之间的间隔
        float barspace = 0.02f;//设定1组里面每一个条目间的间隔
        barChart.groupBars(0, groupsapce, barspace);
        barChart.invalidate();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onResume() {
        tv_name.setText(DbHepler.username);
        super.onResume();
        // Both lists are cleared before rebuilding, so each resume starts from fresh query results
        // instead of appending to the previous ones.
        charlist.clear();
        linelist.clear();
        List<ChartBean> chartBeans = new ArrayList<>();
        List<Subject> subjectList = spresent.getsubjectlist();
        List<AchievementBean> list = present.selectsubectname(DbHepler.username, null);
        for (int i = 0; i < subjectList.size(); i++) {
            // Records are matched to subjects by exact name equality; a record whose subject name
            // is not in getsubjectlist() appears nowhere on this screen.
            ChartBean chartBean = new ChartBean(subjectList.get(i).getSubjectName());
            for (int y = 0; y < list.size(); y++) {
                if (subjectList.get(i).getSubjectName().equals(list.get(y).getSubjectname()))
                    chartBean.getList().add(list.get(y));
            }
            charlist.add(i, chartBean);
        }
        for (int i = 0; i < charlist.size(); i++) {
            Log.d("size----", "onResume: " + charlist.get(i).getSubectName() + "--" + charlist.get(i).getList().size());
        }
        linelist.addAll(charlist);
        // i advances only when nothing is removed, because remove shifts the next element into
        // slot i; e.g. [A(2), B(0), C(0), D(1)] keeps A (i becomes 1), drops B, drops C now at
        // slot 1, keeps D, giving [A, D].
        for (int i = 0; i < linelist.size(); ) {
            if (linelist.get(i).getList().size() == 0) {
                linelist.remove(linelist.get(i));
            } else {
                i++;
            }
        }
        // Called after the linelist rebuild so the grid redraws from the new contents.
        adapter.notifyDataSetChanged();
        // The bar chart receives charlist, not linelist, so it walks every subject, including
        // empty ones.
        initbarchardata(charlist);

    }

    private void initmoredatatobarchart() {

    }

    private void initdata() {
        list.add(new Menu(R.drawable.jl, "所有记录"));
        list.add(new Menu(R.drawable.bj, "学生编辑"));
        list.add(new Menu(R.drawable.km, "科目编辑"));
        list.add(new Menu(R.drawable.more, "关于我们"));
    }

    /**
     * Uses the same averaging as the detailed chart: integer-parsed scores summed as a float and
     * divided by the record count; e.g. "60" and "75" give 67.5.
     */
    private float avager(List<AchievementBean> achievementList) {
        float sum = 0;
        for (int i = 0; i < achievementList.size(); i++) {
            sum += Integer.valueOf(achievementList.get(i).getFraction());
        }
        return sum / achievementList.size();
    }


}
