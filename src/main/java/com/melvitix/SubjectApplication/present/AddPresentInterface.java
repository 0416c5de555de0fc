/*
 * Presenter contract for saving a new achievement or updating one.
 */
package com.melvitix.SubjectApplication.present;

import com.melvitix.SubjectApplication.adapter.Achievement;

public interface AddPresentInterface {
    void startsql(Achievement achievement);
    void updata(Achievement achievement);
}
