/*
 * Presenter contract for filling the student view and adding a username, returning the model's
 * boolean result.
 */
package com.melvitix.SubjectApplication.present;

import com.melvitix.SubjectApplication.view.AllStudentviewInterface;

public interface AllStudentPresentInterface {
    void presentviewandmodl(AllStudentviewInterface asi);
     boolean insetusername(String username);
}
