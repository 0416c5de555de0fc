/*
 * Declares adding a student name to the database.
 */
package com.melvitix.SubjectApplication.model;

public interface NameModel {
    //将得到的人名插入数据库中
    void setnametoSQLITE(String name);
}
