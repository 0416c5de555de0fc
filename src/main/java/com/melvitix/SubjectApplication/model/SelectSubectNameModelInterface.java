/*
 * Declares the score query filtered by subject name and user.
 */
package com.melvitix.SubjectApplication.model;

import android.content.Context;

import com.melvitix.SubjectApplication.Bean.AchievementBean;

import java.util.List;

public interface SelectSubectNameModelInterface {
    List<AchievementBean> starsqltoselectsubect(String name,String subjectName,String currentUserid,Context context);
}
