/*
 * View contract that receives the full student list from AllStudentPresent.
 */
package com.melvitix.SubjectApplication.view;

import com.melvitix.SubjectApplication.Bean.Student;

import java.util.List;

public interface AllStudentviewInterface {
    void insetmsg(List<Student> students);
}
