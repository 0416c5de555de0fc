/*
 * Declares the query that lists achievement records as beans.
 */
package com.melvitix.SubjectApplication.model;

import com.melvitix.SubjectApplication.Bean.AchievementBean;

import java.util.List;

public interface AllRecordsModelInterface {
    //这是实现查找全部信息
    List<AchievementBean> selcetallrecordsforusername(String name);
}
