/*
 * Turns chart axis values into subject names from the list passed to the constructor, so each
 * integer position on the axis is labelled with one subject.
 */
package com.melvitix.SubjectApplication.onteruntil;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.melvitix.SubjectApplication.Bean.Subject;

import java.util.List;

public class MyYValueFormatter implements IAxisValueFormatter {

    private List<Subject> list;

    // 构造器
    public MyYValueFormatter(List<Subject> list) {
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // 把坐标值 0, 1, 2 等转为列表中对应的科目名称, 负值取第一个科目
        if(value<0) {
            return list.get(0).getSubjectName();
        }else {
            // The cast truncates toward zero. With three subjects, 2.9 gives index 2 and the third
            // name, while 3.0 fails the size check and the label is empty.
            int i= (int) value;
            if (i<list.size()){
                return list.get(i).getSubjectName();
            }

        }



        return "";
    }


}
