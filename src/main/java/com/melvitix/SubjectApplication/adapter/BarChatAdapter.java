/*
 * Binds each ChartBean to a card that shows the subject name above a bare line chart of its
 * scores. Points go in stored order at x = 0, 1, 2 and so on, with the parsed score as y. Line and
 * circles take a colour that Static.getColorForName derives from the subject name. A tap is passed
 * to an optional listener with the row's position read at tap time.
 */
package com.melvitix.SubjectApplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melvitix.SubjectApplication.Bean.ChartBean;
import com.melvitix.SubjectApplication.R;
import com.melvitix.SubjectApplication.onteruntil.Static;

import java.util.ArrayList;
import java.util.List;

/**
 * Home grid cards: a subject's name and its scores as a small line chart in the subject's colour.
 */
public class BarChatAdapter extends RecyclerView.Adapter<BarChatAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; changes the caller makes show once the adapter is notified.
     */
    private List<ChartBean> list;
    private Context context;
    private OnItemClickLisenter lisenter;

    public BarChatAdapter(List<ChartBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setLisenter(OnItemClickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ChartBean bean = list.get(position);
        holder.name.setText(bean.getSubectName());
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            // x is the index in stored order, not the time, and y is the parsed score. For
            // example, a third score of "85" becomes the point (2, 85.0). A non-numeric score
            // makes Float.valueOf throw during binding.
            entries.add(new Entry(i, Float.valueOf(bean.getList().get(i).getFraction())));
        }
        LineDataSet dataSet = new LineDataSet(entries, bean.getSubectName());
        int color = Static.getColorForName(bean.getSubectName(), context);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(2.0f);
        dataSet.setDrawValues(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        // Set to empty text so no description label is drawn on the chart.
        Description description = new Description();
        description.setText("");
        holder.chart.setDescription(description);
        // With touch off, the chart does not pan, zoom or highlight points.
        holder.chart.setTouchEnabled(false);
        holder.chart.getXAxis().setEnabled(false);
        holder.chart.getAxisRight().setEnabled(false);
        holder.chart.getAxisLeft().setEnabled(false);
        // The axis is hidden, but its minimum still pins the y range at 0. Lines therefore show
        // their height above zero instead of being stretched to fit the lowest score.
        holder.chart.getAxisLeft().setAxisMinimum(0);
        holder.chart.setData(new LineData(dataSets));
        // Asks for a redraw, so a recycled card shows the data just set.
        holder.chart.invalidate();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenter != null) {
                    // The position is read when tapped rather than captured at bind, so it stays
                    // current if rows have moved since.
                    lisenter.onclick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickLisenter {
        void onclick(View v, int post);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LineChart chart;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            chart = itemView.findViewById(R.id.item_chart);
        }
    }
}
