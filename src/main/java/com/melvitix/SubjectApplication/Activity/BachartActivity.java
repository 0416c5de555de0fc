/*
 * Shows one grouped bar chart of the current user's scores, with one group per subject and bars
 * for the highest, lowest and average score. onCreate binds the views and builds the presenter.
 * onResume re-reads every achievement record for DbHepler.username each time the screen returns,
 * sorts the records into five fixed subject buckets and hands the non-empty ones to
 * initbarchardata. The charted-subject list (charlist) and the axis-label list (list_subject) are
 * fields rebuilt in step, so index i in both refers to the same subject and the same bar group.
 */
package com.melvitix.SubjectApplication.Activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.melvitix.SubjectApplication.Bean.AchievementBean;
import com.melvitix.SubjectApplication.Bean.ChartBean;
import com.melvitix.SubjectApplication.Bean.Subject;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.db.DbHepler;
import com.melvitix.SubjectApplication.onteruntil.MyYValueFormatter;
import com.melvitix.SubjectApplication.present.SelectSubectPresent;

import java.util.ArrayList;
import java.util.List;

public class BachartActivity extends AppCompatActivity {

    private TextView tv_name, tv_back;
    private SelectSubectPresent present;
    private BarChart barChart;
    /**
     * Filled once in onCreate; the chart itself is built from the fresh query made in onResume.
     */
    private List<AchievementBean> list;
    /**
     * Holds the non-empty subject buckets in the fixed order Chinese, math, English, physics,
     * chemistry; it is cleared at the start of each onResume.
     */
    private List<ChartBean> charlist = new ArrayList<>();
    private List<Subject> list_subject = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bachart);
        tv_name = findViewById(R.id.name);
        tv_back = findViewById(R.id.meun);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        present = new SelectSubectPresent(this);
        list = present.selectsubectname(DbHepler.username, null);
        barChart = findViewById(R.id.barchart_more);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onResume() {
        super.onResume();
        // Both lists are cleared before they are rebuilt; without this, each return to the screen
        // would append another copy of every subject group and label.
        list_subject.clear();
        tv_name.setText(DbHepler.username);
        charlist.clear();

        // There is one bucket per supported subject name. A record whose subject name matches none
        // of the five keeps position -1, hits no case in the second switch and is left out of the
        // chart.
        ChartBean chineseBean = new ChartBean("语文");
        ChartBean mathBean = new ChartBean("数学");
        ChartBean englishBean = new ChartBean("英语");
        ChartBean physicsBean = new ChartBean("物理");
        ChartBean chemistryBean = new ChartBean("化学");
        List<AchievementBean> list = present.selectsubectname(DbHepler.username, null);

        for (int i = 0; i < list.size(); i++) {
            int position = -1;
            switch (list.get(i).getSubjectname()) {
                case "语文":
                    position = 0;
                    break;
                case "数学":
                    position = 1;
                    break;
                case "英语":
                    position = 2;
                    break;
                case "物理":
                    position = 3;
                    break;
                case "化学":
                    position = 4;
                    break;
            }
            switch (position) {
                case 0:
                    chineseBean.getList().add(list.get(i));
                    break;
                case 1:
                    mathBean.getList().add(list.get(i));

                    break;
                case 2:
                    englishBean.getList().add(list.get(i));

                    break;
                case 3:
                    physicsBean.getList().add(list.get(i));

                    break;
                case 4:
                    chemistryBean.getList().add(list.get(i));
                    break;
            }
        }
        // Only buckets that received records are charted, so group indices stay contiguous; e.g.
        // records only for math and physics give charlist = [math, physics], drawn as groups 0 and
        // 1.
        if (chineseBean.getList().size() != 0) {
            charlist.add(chineseBean);
        }
        if (mathBean.getList().size() != 0) {
            charlist.add(mathBean);
        }
        if (englishBean.getList().size() != 0) {
            charlist.add(englishBean);
        }
        if (physicsBean.getList().size() != 0) {
            charlist.add(physicsBean);
        }
        if (chemistryBean.getList().size() != 0) {
            charlist.add(chemistryBean);
        }
        // Axis label i names the subject of bar group i.
        for (ChartBean bean : charlist) {
            // Each label's subject id is taken from the first record in the bucket and parsed as
            // an integer.
            list_subject.add(new Subject(bean.getSubectName(), Integer.valueOf(bean.getList().get(0).getSubjectid())));
        }
        initbarchardata(charlist);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initbarchardata(List<ChartBean> chartBeanArrayList) {
        ArrayList<BarEntry> barEntries_max = new ArrayList<>();
        ArrayList<BarEntry> barEntries_min = new ArrayList<>();
        ArrayList<BarEntry> barEntries_av = new ArrayList<>();
        // The entry x value i is the group index, matching the subject's position in charlist and
        // list_subject.
        for (int i = 0; i < chartBeanArrayList.size(); i++) {
            ChartBean each = chartBeanArrayList.get(i);  //使用指定的科目的实体类
            List<AchievementBean> afterlist = each.sort();   //对当前科目的成绩进行排序
            // The first element of the list returned by sort() feeds the highest-score set and the
            // last feeds the lowest-score set; a bucket with one record gives the same value to
            // all three bars.
            barEntries_max.add(new BarEntry(i, Float.valueOf(afterlist.get(0).getFraction())));
            barEntries_min.add(new BarEntry(i, Float.valueOf(afterlist.get(afterlist.size() - 1).getFraction())));
            barEntries_av.add(new BarEntry(i, avager(afterlist)));
        }
        BarDataSet barDataSet_max = new BarDataSet(barEntries_max, "最高分");
        barDataSet_max.setValueTextColor(getResources().getColor(R.color.grey_text));
        barDataSet_max.setValueTextSize(14);
        BarDataSet barDataSet_min = new BarDataSet(barEntries_min, "最低分");
        barDataSet_min.setValueTextSize(14);
        barDataSet_min.setValueTextColor(getResources().getColor(R.color.grey_text));
        BarDataSet barDataSet_av = new BarDataSet(barEntries_av, "平均分");
        barDataSet_av.setValueTextSize(14);
        barDataSet_av.setValueTextColor(getResources().getColor(R.color.grey_text));
        // The order of the data sets here fixes the bar order inside each group: highest, lowest,
        // average.
        BarData barData = new BarData(barDataSet_max, barDataSet_min, barDataSet_av);
        barData.setBarWidth(1);         //设置柱状图的宽度，即在配置中的一个宽度基准
        barDataSet_max.setColor(getResources().getColor(R.color.max));
        barDataSet_max.setDrawValues(false);
        barDataSet_min.setColor(getResources().getColor(R.color.min));
        barDataSet_min.setDrawValues(false);
        barDataSet_av.setColor(getResources().getColor(R.color.av));
        barDataSet_av.setDrawValues(false);
        barData.setValueTextColor(getResources().getColor(R.color.grey_text));
        // This second call replaces the width of 1 set above, so bars are 0.3 x-units wide, the
        // figure used in the group-width sum below.
        barData.setBarWidth(0.3f);//数值变小bar之间的间距变大
        barChart.setData(barData);
        barChart.setScaleEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setTextColor(getResources().getColor(R.color.grey_text));
        // The y axis is fixed at 0 to 200 with 15 labels whatever the scores are, so the scale
        // looks the same on every resume.
        axisLeft.setAxisMinimum(0);    //设置Y轴最小0
        axisLeft.setAxisMaximum(200);
        axisLeft.setLabelCount(15);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new MyYValueFormatter(list_subject));
        xAxis.setTextColor(getResources().getColor(R.color.grey_text));
        xAxis.setAxisLineColor(Color.WHITE);
        // With granularity 1 and centred labels, each label sits midway between two integer x
        // positions, under the group that spans i to i+1.
        xAxis.setCenterAxisLabels(true);  //设置标签居中
        Log.d("size", "initbarchardata: " + list_subject.size());
        // The axis runs from 0 to the number of charted subjects, one x unit per group.
        xAxis.setAxisMaximum(list_subject.size());
        xAxis.setLabelCount(list_subject.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);   //不显示网格
        //Description
        Description description = new Description();
        description.setTextColor(getResources().getColor(R.color.grey_text));
        description.setTextSize(14f);
        description.setPosition(-10f, 180f);
        barChart.setDescription(description);
        // Group width is 3 × (0.3 + 0.02) + 0.04 = 1.0 x-unit, so n groups starting at 0 span
        // exactly 0..n, which matches the axis maximum of the charted subject count.
        float groupsapce = 0.04f;//设定2组数据之间的间隔
        float barspace = 0.02f;//设定1组里面每一个条目间的间隔
        barChart.groupBars(0, groupsapce, barspace);
        barChart.invalidate();
    }

    /**
     * Returns the mean of the records' scores, each parsed with Integer.valueOf and summed as a
     * float; e.g. "80", "95", "70" give 245 / 3 ≈ 81.67. A score string that is not an integer
     * makes Integer.valueOf throw NumberFormatException.
     */
    private float avager(List<AchievementBean> achievementList) {
        float sum = 0;
        for (int i = 0; i < achievementList.size(); i++) {
            sum += Integer.valueOf(achievementList.get(i).getFraction());
        }
        return sum / achievementList.size();
    }


}
