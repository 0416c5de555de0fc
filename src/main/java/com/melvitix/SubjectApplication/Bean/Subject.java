/*
 * Holds one subject's id and name. The no-argument constructor and the setters let it be filled
 * one field at a time.
 */
package com.melvitix.SubjectApplication.Bean;

/**
 * One row of the Subject table.
 */
public class Subject {
    private int subjectid;
    private String subjectName;

    public Subject() {
    }

    /**
     * Takes the name first and the id second, as in new Subject("语文", 1).
     */
    public Subject(String subjectName, int subjectid) {
        this.subjectName = subjectName;
        this.subjectid = subjectid;
    }

    public int getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(int subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
