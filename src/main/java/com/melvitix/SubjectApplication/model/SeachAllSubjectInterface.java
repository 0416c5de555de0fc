/*
 * Declares listing, seeding, deleting and adding subjects.
 */
package com.melvitix.SubjectApplication.model;

import android.content.Context;

import com.melvitix.SubjectApplication.Bean.Subject;

import java.util.List;

public interface SeachAllSubjectInterface {
    //搜索科目
    List<Subject> startsql(Context context);
    //初始化数据
    void startinitsql(Context context);
    //删除功能
    void deletesubject(String subjectName,int id,Context context);
    //存入数据库
    void insetsubject(String subjectName,Context context);
}
