/*
 * Pairs a student's numeric id with a name, both fixed at construction.
 */
package com.melvitix.SubjectApplication.Bean;

/**
 * One row of the students table.
 */
public class Student {
    private int userid;
    private String username;

    public Student(int userid, String username) {
        this.userid = userid;
        this.username = username;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }
}
