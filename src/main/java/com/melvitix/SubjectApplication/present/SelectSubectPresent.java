/*
 * Looks up achievement records for a username and subject name. It passes them, together with the
 * static DbHepler.userid and the stored context, to one SelectSubectModel built in the
 * constructor.
 */
package com.melvitix.SubjectApplication.present;

import android.content.Context;

import com.melvitix.SubjectApplication.Bean.AchievementBean;
import com.melvitix.SubjectApplication.db.DbHepler;
import com.melvitix.SubjectApplication.model.SelectSubectModel;

import java.util.List;

public class SelectSubectPresent implements SelectSubectNameInterface {
    private Context context;
    private SelectSubectModel model;

    public SelectSubectPresent(Context context) {
        model = new SelectSubectModel();
        this.context = context;
    }

    @Override
    public List<AchievementBean> selectsubectname(String username, String subjectName) {

        // The user id comes from shared static state, not from a parameter. It must be set before
        // this runs, and nothing here checks that it belongs to the username argument.
        return model.starsqltoselectsubect(username,subjectName, DbHepler.userid,context);

    }
}
