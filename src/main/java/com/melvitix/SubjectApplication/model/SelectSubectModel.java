/*
 * Lists achievement scores for the logged-in student, optionally only those of one subject. It
 * builds a WHERE clause from the subject name and DbHepler.userid. It queries the achievement
 * table and maps each row to a bean that carries only the score, ids, subject name and time.
 */
package com.melvitix.SubjectApplication.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melvitix.SubjectApplication.Bean.AchievementBean;
import com.melvitix.SubjectApplication.db.DbHepler;

import java.util.ArrayList;
import java.util.List;

public class SelectSubectModel implements SelectSubectNameModelInterface{
    /**
     * The selection arguments are kept in a field and rebuilt on every call before the query runs.
     */
    private String[] selectionArgs;
    @Override
    public List<AchievementBean> starsqltoselectsubect(String name, String subjectName,String currentUserid,Context context) {
        List<AchievementBean> list = new ArrayList<>();
        String selection;
        //如果科目名称为空就只需要选中相应的用户数据
        if(subjectName==null){
            // With no subject name, for example, the query becomes "userid=?" with the single
            // argument DbHepler.userid, and all of that student's records are returned.
            selection="userid=?";
            selectionArgs=new String[1];
            selectionArgs[0]= DbHepler.userid;
        }else{
            // With a subject such as 数学, the arguments are {"数学", DbHepler.userid}, so only that
            // student's scores in that subject are matched.
            selection="subjectname=? and userid=?";//在后面加上登陆的用户ID的数据查询条件
            selectionArgs = new String[2];
            selectionArgs[0] = subjectName;
            // The filter uses the static login id, not the currentUserid parameter.
            selectionArgs[1] = DbHepler.userid;
        }
        //打开数据库中的成绩数据表
        SQLiteDatabase db = new DbHepler(context).getReadableDatabase();
        Cursor cursor = db.query(DbHepler.table_achievement, new String[]{"fraction,userid,subjectid,subjectname,time,username"}, selection, selectionArgs,
                null, null, null);
        while (cursor.moveToNext()) {
            String username=cursor.getString(cursor.getColumnIndex("username"));
            String fraction=cursor.getString(cursor.getColumnIndex("fraction"));
            String userid=cursor.getString(cursor.getColumnIndex("userid"));
            String subjectid=cursor.getString(cursor.getColumnIndex("subjectid"));
            String Subjectname=cursor.getString(cursor.getColumnIndex("subjectname"));
            String time=cursor.getString(cursor.getColumnIndex("time"));

            Log.d("ContentValues", "starsqltoselectsubect: "+fraction+userid+subjectName+subjectid+time);
            // Each bean gets id 0 and null bz, kslx and username, so callers of this list can't
            // use those fields.
            list.add(new AchievementBean(0, userid, subjectid, Subjectname, time, fraction, null, null, null));
        }
        cursor.close();
        db.close();
        return list;
    }
}
