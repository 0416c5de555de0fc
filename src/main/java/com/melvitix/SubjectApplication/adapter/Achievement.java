/*
 * Mutable holder for one score as entered on the form. It is filled through setters and handed to
 * the presenter that saves it; AppTestBase, for one, passes it to AddPresent.startsql. Unlike
 * AchievementBean, it keeps subjectid as an int and has no constructor arguments. Any field left
 * unset stays null, or 0 for the two int fields.
 */
package com.melvitix.SubjectApplication.adapter;

/**
 * The score being saved from StudentAddActivity.
 */
public class Achievement {
    private int achievementid;
    private int subjectid;
    /**
     * The score as text, exactly as typed on the form.
     */
    private String fraction;
    private String subjectName;
    private String time;
    private String kslx;
    private String bz;
    private String userid;
    private String username;

    public int getAchievementid() {
        return achievementid;
    }

    public void setAchievementid(int achievementid) {
        this.achievementid = achievementid;
    }

    public int getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(int subjectid) {
        this.subjectid = subjectid;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getKslx() {
        return kslx;
    }

    public void setKslx(String kslx) {
        this.kslx = kslx;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
