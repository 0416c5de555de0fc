/*
 * Presenter contract for subjects: fetch the list, run startinitsql, delete a subject by name and
 * id, and add one by name.
 */
package com.melvitix.SubjectApplication.present;

import com.melvitix.SubjectApplication.Bean.Subject;

import java.util.List;

public interface SeachSubjectPresentInterface {
         List<Subject>   getsubjectlist();
          void    startinitsql();
         void    delectsubject(String subjectName,int subjectId);
          void  insetsubjectforname(String name);
}
