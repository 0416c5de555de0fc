/*
 * Declares the two write operations on achievement records, insert and update.
 */
package com.melvitix.SubjectApplication.model;

import android.content.Context;

import com.melvitix.SubjectApplication.adapter.Achievement;

public interface AddModelInterface {
    //将录入的数据存储到数据库
    void setAchievementioSqlite(Achievement achievement, Context context);
    //修改数据库中的成绩数据
    void updataAchievementforbean(Achievement achievement, Context context);
}
