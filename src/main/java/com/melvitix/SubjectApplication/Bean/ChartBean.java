/*
 * Groups one subject's scores under its name. Callers fill the list through getList, and sort
 * gives a copy ranked by score.
 */
package com.melvitix.SubjectApplication.Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One subject's scores, in stored order.
 */
public class ChartBean implements Serializable {
    private String subjectName;
    private List<AchievementBean> list = new ArrayList<>();

    public ChartBean(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubectName() {
        return subjectName;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this bean.
     */
    public List<AchievementBean> getList() {
        return list;
    }

    /**
     * A copy ordered by score, highest first; getList() keeps stored order.
     */
    public List<AchievementBean> sort() {
        List<AchievementBean> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<AchievementBean>() {
            @Override
            public int compare(AchievementBean a, AchievementBean b) {
                // Comparing b before a gives descending order. Parsing as float ranks "9", "100",
                // "85" as 100, 85, 9 rather than by text. A score that is not a number makes
                // Float.valueOf throw and the sort fails.
                return Float.compare(Float.valueOf(b.getFraction()), Float.valueOf(a.getFraction()));
            }
        });
        return sorted;
    }
}
