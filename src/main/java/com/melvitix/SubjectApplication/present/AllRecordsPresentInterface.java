package com.melvitix.SubjectApplication.present;

import android.content.Context;

import com.melvitix.SubjectApplication.view.AllRecordsViewInterface;

public interface AllRecordsPresentInterface {
    /**
     * Loads the score records (AllRecordsModel returns every student's) and hands them to the view.
     */
    void SerListToView(Context context, AllRecordsViewInterface allRecordsViewInterface);
}
