/*
 * Declares listing all students and adding one student by name.
 */
package com.melvitix.SubjectApplication.model;

import android.content.Context;

import com.melvitix.SubjectApplication.Bean.Student;

import java.util.List;

public interface AllStudentModelInterface {

    List<Student> searchStudentall(Context context);
    boolean insetusenrname(Context context, String name);

}
