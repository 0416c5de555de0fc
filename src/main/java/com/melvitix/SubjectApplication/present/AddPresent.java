/*
 * Sends achievement records from the add screen to AddModel, either as a new entry or as an
 * update. The context captured at construction is handed to the model on every call.
 */
package com.melvitix.SubjectApplication.present;

import android.content.Context;

import com.melvitix.SubjectApplication.adapter.Achievement;
import com.melvitix.SubjectApplication.model.AddModel;

public class AddPresent implements AddPresentInterface {
    private Context context;
    private AddModel model;

    public AddPresent(Context context) {
        this.context = context;
        model = new AddModel();
    }

    @Override
    public void startsql(Achievement achievement) {
        model.setAchievementioSqlite(achievement,context);
    }

    @Override
    public void updata(Achievement achievement) {
        model.updataAchievementforbean(achievement,context);
    }
}
