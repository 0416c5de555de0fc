/*
 * Connects the all-records screen to AllRecordsModel. The constructor builds one model, and each
 * request pushes the records that model returns straight to the view.
 */
package com.melvitix.SubjectApplication.present;

import android.content.Context;

import com.melvitix.SubjectApplication.db.DbHepler;
import com.melvitix.SubjectApplication.model.AllRecordsModel;
import com.melvitix.SubjectApplication.view.AllRecordsViewInterface;

public class ALLRecordsPresent implements AllRecordsPresentInterface {
    private Context context;
    private AllRecordsModel allRecordsModel ;

    public ALLRecordsPresent(Context context) {
        this.context = context;
        allRecordsModel= new AllRecordsModel(context);
    }

    @Override
    public void SerListToView(Context context, AllRecordsViewInterface allRecordsViewInterface) {

        // The query key is the static DbHepler.username, so the list reflects whatever that shared
        // field holds when this runs.
        allRecordsViewInterface.setListTOView(allRecordsModel.selcetallrecordsforusername(DbHepler.username));

    }

}
