/*
 * Defines the SQLite database "achievement" at version 1 and its three tables: students, Subject
 * and achievement. The tables are created together in onCreate the first time any helper opens the
 * database. The class also holds the logged-in student's id and name in static fields that the
 * model classes read when they insert or filter achievement rows.
 */
package com.melvitix.SubjectApplication.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/*
* 这是创建工具类
* */

public class DbHepler extends SQLiteOpenHelper {
    public static final String DB_NAME="achievement";
    public static final int DB_VERSION=1;
    public static final String table_students="students";
    public static final String Subject="Subject";
    public static final String table_achievement="achievement";
    /**
     * This is shared login state: AddModel parses it with Integer.valueOf, and SelectSubectModel
     * passes it as a query argument, so it must hold the student's numeric id before either runs.
     */
    public static String userid="";
    public static String username="";

    public static final String sql_students="create table students(userid integer primary key autoincrement," +
            "username varchar(20) not null)";

    private static final String sql_Subject="create table Subject(subjectid integer primary key autoincrement," +
            "subjectname varchar(20) not null)";

    /**
     * Achievement rows keep userid and subjectid as text and also store copies of subjectname and
     * username, so record lists can be shown without joining the other tables.
     */
    private static final String sql_achievement="create table achievement(achievementid integer primary key autoincrement," +
            "userid varchar(20) not null," +
            "subjectid varchar(20) not null," +
            "subjectname varchar(20) not null," +
            "time varchar(20) not null," +
            "fraction varchar(20) not null," +
            "bz varchar(1000)," +
            "username varchar(20) not null," +
            "kslx varchar(20) not null)";

    /**
     * A null cursor factory makes SQLite use its default cursors, and DB_VERSION decides whether
     * onUpgrade is called on open.
     */
    public DbHepler(Context context) {
        super(context,DB_NAME,null,DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        /*
        * 创建了该应用的表，对数据进行储存
        * */
        //创建用户表
        db.execSQL(sql_students);
        Log.d("1","创建完毕");
        //创建科目表
        db.execSQL(sql_Subject);
        Log.d("2","创建完毕");
        //创建成就表
        db.execSQL(sql_achievement);
        Log.d("3","创建完毕");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
