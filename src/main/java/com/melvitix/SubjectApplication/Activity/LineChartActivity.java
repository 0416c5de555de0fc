/*
 * Draws one subject's scores as a line chart from the ChartBean that IndexActivity puts in the
 * intent under "bean". onCreate sets the title, the back button and the axis styling, then calls
 * initdata. initdata turns each record into a point and colours the line by subject name.
 */
package com.melvitix.SubjectApplication.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melvitix.SubjectApplication.Bean.ChartBean;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.onteruntil.Static;
import com.melvitix.SubjectApplication.present.SeachSubjectPresent;

import java.util.ArrayList;
import java.util.List;

public class LineChartActivity extends AppCompatActivity {
    private TextView tv_back;
    private SeachSubjectPresent spresent;
    private ChartBean bean;
    private LineChart lineChart;
    private TextView tv_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_chart);
        spresent = new SeachSubjectPresent(this);
        tv_back = findViewById(R.id.meun);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The bean is a deserialized copy carried in the intent; the title is set only when the
        // bean is present.
        bean = (ChartBean) getIntent().getSerializableExtra("bean");
        tv_top = findViewById(R.id.tv_top);
        if (bean != null) {
            tv_top.setText(bean.getSubectName());
        }
        lineChart = findViewById(R.id.linechart_more);
        Description description = new Description();
        // Touch is disabled, so the chart is a fixed view with no dragging or zooming.
        lineChart.setTouchEnabled(false);
        description.setText("");
        description.setTextColor(getResources().getColor(R.color.grey_text));
        description.setPosition(-10f, 180f);
        lineChart.setDescription(description);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.grey_text));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis rightAxis = lineChart.getAxisRight();
//不绘制右侧轴线
        rightAxis.setDrawAxisLine(false);
//不绘制右侧轴的标签
        rightAxis.setDrawLabels(false);
//不绘制网格划线
        rightAxis.setDrawGridLines(false);
//不启用右侧轴
        rightAxis.setEnabled(false);
        YAxis yAxis = lineChart.getAxisLeft();
        // The y axis starts at 0 instead of at an automatic minimum derived from the lowest score.
        yAxis.setAxisMinimum(0);
        initdata(lineChart, bean);
        yAxis.setTextColor(getResources().getColor(R.color.grey_text));
    }

    private void initdata(LineChart lineChart, ChartBean chartBean) {
        List<Entry> list = new ArrayList<>();
        // Point i is the i-th record in the bean's list order, with x = i and y = the score parsed
        // as a float; e.g. scores "70" and "85" give points (0, 70) and (1, 85).
        for (int i = 0; i < chartBean.getList().size(); i++) {
            list.add(new Entry(i, Float.valueOf(chartBean.getList().get(i).getFraction())));
        }
        LineDataSet lineDataSet = new LineDataSet(list, chartBean.getSubectName());
        lineDataSet.setLineWidth(2.0f);
        spresent.getsubjectlist();
        // The line and its circle markers share the colour that Static.getColorForName returns for
        // the subject name.
        int c = Static.getColorForName(chartBean.getSubectName(), this);
        lineDataSet.setCircleColor(c);
        lineDataSet.setColor(c);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
    }
}
