/*
 * Lets the subject screens list, initialize, delete and add subjects through SeachSubjectModel,
 * passing the constructor context each time. Every method builds a new model before calling it. As
 * a result, the model field holds only the latest instance, no model state carries over between
 * calls, and the methods can run in any order.
 */
package com.melvitix.SubjectApplication.present;

import android.content.Context;

import com.melvitix.SubjectApplication.Bean.Subject;
import com.melvitix.SubjectApplication.model.SeachSubjectModel;

import java.util.List;

public class SeachSubjectPresent implements    SeachSubjectPresentInterface {

    private Context context;
    private SeachSubjectModel model;

    public SeachSubjectPresent(Context context) {
        this.context = context;
    }

    @Override
    public List<Subject> getsubjectlist() {
        model= new SeachSubjectModel();
        return model.startsql(context);
    }

    @Override
    public void startinitsql() {
        model = new SeachSubjectModel();
        model.startinitsql(context);
    }

    @Override
    public void delectsubject(String subjectName, int subjectId) {
        // The model receives both the name and the id of the subject to remove.
        model = new SeachSubjectModel();
        model.deletesubject(subjectName,subjectId,context);
    }

    @Override
    public void insetsubjectforname(String name) {

        model = new SeachSubjectModel();
        model.insetsubject(name,context);

    }
}
