package com.melvitix.SubjectApplication.present;

import com.melvitix.SubjectApplication.Bean.AchievementBean;

import java.util.List;

/**
 * Looks up achievement records by subject name and a start time string.
 */
public interface SelectSubectNameInterface {
    List<AchievementBean> selectsubectname(String subect_name, String startdata_time);
}
