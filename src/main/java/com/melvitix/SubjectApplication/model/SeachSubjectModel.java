/*
 * Manages the Subject table. startsql lists every subject with its id and name. startinitsql seeds
 * five default subjects. deletesubject removes a row by its id, and insetsubject adds one subject
 * by name. Each method opens its own connection and closes it before returning.
 */
package com.melvitix.SubjectApplication.model;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvitix.SubjectApplication.Bean.Subject;
import com.melvitix.SubjectApplication.db.DbHepler;

import java.util.ArrayList;
import java.util.List;

public class SeachSubjectModel implements SeachAllSubjectInterface{
    @SuppressLint("Recycle")
    @Override
    public List<Subject> startsql(Context context) {
        List<Subject> subjectList=new ArrayList<>();
        DbHepler dbHepler=new DbHepler(context);
        //做成可读数据库的形式
        SQLiteDatabase db = dbHepler.getReadableDatabase();
        //查找表里的所有内容
        Cursor cursor=db.query(DbHepler.Subject,null,null,
                null,null,null,null);
        // Each row becomes a new Subject, so an empty table gives an empty list.
        while (cursor.moveToNext()){
            Subject subject=new Subject();
            //获得科目ID
            int id=cursor.getInt(cursor.getColumnIndex("subjectid"));
            subject.setSubjectid(id);
            //获得科目名称
            String subjectName=cursor.getString(cursor.getColumnIndex("subjectname"));
            subject.setSubjectName(subjectName);
            subjectList.add(subject);
        }
        cursor.close();
        db.close();
        return subjectList;
    }

    @Override
    public void startinitsql(Context context) {
        DbHepler dbHepler=new DbHepler(context);
        SQLiteDatabase db=dbHepler.getWritableDatabase();
        // One ContentValues is reused: each put replaces the single subjectname key, so every
        // insert writes exactly one new row. On an empty table the five rows get ids 1 to 5.
        ContentValues values=new ContentValues();
        //每个科目单独插入一行
        values.put("subjectname","语文");
        db.insert(DbHepler.Subject,null,values);
        values.put("subjectname","数学");
        db.insert(DbHepler.Subject,null,values);
        values.put("subjectname","英语");
        db.insert(DbHepler.Subject,null,values);
        values.put("subjectname","物理");
        db.insert(DbHepler.Subject,null,values);
        values.put("subjectname","化学");

        // subjectname has no unique constraint, so running the seed again adds a second copy of
        // all five subjects.
        db.insert(DbHepler.Subject,null,values);
        db.close();
        values.clear();
    }

    @Override
    public void deletesubject(String subjectName,int id,Context context) {
        DbHepler dbHepler=new DbHepler(context);
        SQLiteDatabase db=dbHepler.getWritableDatabase();
        // Only the id decides which row goes; achievement rows that refer to that subject stay,
        // since the schema has no foreign keys.
        db.delete(DbHepler.Subject,"subjectid=?",new String[]{id+""});
        db.close();
    }

    @Override
    public void insetsubject(String subjectName, Context context) {
        DbHepler dbHepler=new DbHepler(context);
        //创建对象
        SQLiteDatabase db=dbHepler.getWritableDatabase();
        ContentValues values=new ContentValues();
        // The new subject's id comes from autoincrement.
        values.put("subjectname",subjectName);
        db.insert(DbHepler.Subject,null,values);
        values.clear();
        db.close();
    }
}
