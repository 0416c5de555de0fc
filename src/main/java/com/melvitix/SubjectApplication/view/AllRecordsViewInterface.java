/*
 * View contract that receives the achievement record list to show.
 */
package com.melvitix.SubjectApplication.view;

import com.melvitix.SubjectApplication.Bean.AchievementBean;

import java.util.List;

public interface AllRecordsViewInterface {
    void setListTOView(List<AchievementBean> allRecord);
}
