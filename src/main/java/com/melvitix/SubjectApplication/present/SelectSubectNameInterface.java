package com.melvitix.SubjectApplication.present;

import com.melvitix.SubjectApplication.Bean.AchievementBean;

import java.util.List;

/**
 * Looks up the logged-in student's achievement records, optionally for one subject name.
 */
public interface SelectSubectNameInterface {
    List<AchievementBean> selectsubectname(String username, String subjectName);
}
