/*
 * Fills the student list view with every student that AllStudentModel returns, and adds usernames
 * through the same model.
 */
package com.melvitix.SubjectApplication.present;

import android.content.Context;

import com.melvitix.SubjectApplication.model.AllStudentModel;
import com.melvitix.SubjectApplication.view.AllStudentviewInterface;

public class AllStudentPresent implements AllStudentPresentInterface {
    private Context context;
    private  AllStudentModel model;
    public AllStudentPresent(Context context) {
        this.context = context;

    }

    @Override
    public void presentviewandmodl(AllStudentviewInterface asi) {
        // Each call builds a fresh model, and that model is the one insetusername later uses.
        model=new AllStudentModel();
        asi.insetmsg( model.searchStudentall(context));
    }

    @Override
    public boolean insetusername(String username) {

        return  model.insetusenrname(context,username);
    }
}
