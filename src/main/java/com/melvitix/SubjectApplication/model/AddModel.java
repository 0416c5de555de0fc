/*
 * Writes achievement records to the database. Inserting first looks up the subject's id by its
 * name in the Subject table. It then stores the row under the logged-in student taken from
 * DbHepler's static fields. Updating rewrites every column of the row whose achievementid matches,
 * using only the values carried by the Achievement object.
 */
package com.melvitix.SubjectApplication.model;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvitix.SubjectApplication.adapter.Achievement;
import com.melvitix.SubjectApplication.db.DbHepler;

public class AddModel implements AddModelInterface{

    //这是将成绩数据存放与数据库中
    @Override
    @SuppressLint("Recycle")
    public void setAchievementioSqlite(Achievement achievement, Context context){
        //创建了数据库助手的组件，进行了数据库操作
        DbHepler dbHepler=new DbHepler(context);
        // One helper serves the read connection for the subject lookup and the other serves the
        // write connection for the insert.
        DbHepler dbHepler1=new DbHepler(context);
        SQLiteDatabase db1 = dbHepler.getReadableDatabase();
        //需要一个键值对的对象存储数据
        ContentValues values=new ContentValues();
        //这里采用查找的方式通过科目名称来确定用户选择的是哪个科目
        Cursor cursor = db1.query(DbHepler.Subject, new String[]{"subjectid", "subjectname"}, "subjectname=?", new String[]{achievement.getSubjectName()},
                null, null, null);
        // If several subjects share the name, the id of the last matching row is kept; if none
        // match, the achievement keeps whatever subjectid it already had.
        while (cursor.moveToNext()){
            //选中列
            achievement.setSubjectid(cursor.getInt(cursor.getColumnIndex("subjectid")));
        }
        //使用当前登录学生的编号
        int userid=Integer.valueOf(DbHepler.userid);
        //获得可写的数据库用于插入
        SQLiteDatabase db = dbHepler1.getWritableDatabase();
        values.put("userid",userid);
        values.put("subjectid",achievement.getSubjectid());
        values.put("subjectname",achievement.getSubjectName());
        values.put("time",achievement.getTime());
        values.put("fraction",achievement.getFraction());
        // The name comes from the login state, not from the Achievement object.
        values.put("username",DbHepler.username);
        values.put("bz",achievement.getBz());
        values.put("kslx",achievement.getKslx());
        // The new row's achievementid is assigned by autoincrement; the row id that insert returns
        // is not used.
        db.insert(DbHepler.table_achievement,null,values);
        values.clear();
        cursor.close();
        db1.close();
        db.close();
    }

    //修改数据库中的成绩对象数据
    @Override
    public void updataAchievementforbean(Achievement achievement, Context context) {
        DbHepler dbHepler=new DbHepler(context);
        //创建可写的SQLite对象
        SQLiteDatabase db=dbHepler.getWritableDatabase();
        //创建键值对存储修改的数据
        ContentValues values=new ContentValues();
        // Unlike the insert, userid and username come from the object itself, so the caller must
        // fill them in, or the stored values are overwritten with whatever the object holds.
        values.put("userid",achievement.getUserid());
        values.put("subjectid",achievement.getSubjectid());
        values.put("subjectname",achievement.getSubjectName());
        values.put("time",achievement.getTime());
        values.put("fraction",achievement.getFraction());
        values.put("username",achievement.getUsername());
        values.put("bz",achievement.getBz());
        values.put("kslx",achievement.getKslx());
        //执行修改的SQL语句
        db.update(DbHepler.table_achievement,values,"achievementid=?",new String[]{String.valueOf(achievement.getAchievementid())});
        db.close();
    }


}
