/*
 * Holds one score row in fields that are set once through the constructor and only read
 * afterwards. It is Serializable, so a whole row can travel in an intent extra, as the records
 * list does when it opens a score for editing. The score is stored as text in fraction; the charts
 * and ChartBean.sort parse it as a float.
 */
package com.melvitix.SubjectApplication.Bean;

import java.io.Serializable;

/**
 * One stored score row of the achievement table.
 */
public class AchievementBean implements Serializable {
    private int achievementid;
    private String userid;
    private String subjectid;
    private String subjectname;
    private String time;
    private String fraction;
    private String bz;
    private String kslx;
    private String username;

    /**
     * Arguments are stored as given, with no checks. Null is accepted for any of the strings; the
     * chart test passes null for bz, kslx and username.
     */
    public AchievementBean(int achievementid, String userid, String subjectid, String subjectname, String time,
                           String fraction, String bz, String kslx, String username) {
        this.achievementid = achievementid;
        this.userid = userid;
        this.subjectid = subjectid;
        this.subjectname = subjectname;
        this.time = time;
        this.fraction = fraction;
        this.bz = bz;
        this.kslx = kslx;
        this.username = username;
    }

    public int getAchievementid() {
        return achievementid;
    }

    public String getUserid() {
        return userid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getTime() {
        return time;
    }

    public String getFraction() {
        return fraction;
    }

    public String getBz() {
        return bz;
    }

    public String getKslx() {
        return kslx;
    }

    public String getUsername() {
        return username;
    }
}
