/*
 * Loads achievement records into AchievementBean objects. The query has no selection, so every row
 * of the achievement table is returned whatever name is passed. Each row's columns are read by
 * name and passed to the bean constructor.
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

public class AllRecordsModel implements AllRecordsModelInterface{
    /**
     * The context given to the constructor is kept, and each call builds new helpers from it.
     */
    private Context context;
    private DbHepler dbHepler;

    public AllRecordsModel(Context context){
        this.context=context;
    }
    @Override
    public List<AchievementBean> selcetallrecordsforusername(String name) {
        List<AchievementBean> list=new ArrayList<>();
        //创建数据库助手的组件，进行了数据库操作
        dbHepler=new DbHepler(context);
        //创建新的实例完成数据库查找操作
        DbHepler dbHepler1 = new DbHepler(context);
        //获得一个可读的数据库数据并通过Cursor对象完成数据调用
        SQLiteDatabase db1 = dbHepler1.getReadableDatabase();
        //查找全部成绩记录
        Cursor cursor= db1.query(DbHepler.table_achievement,null,null,null,
                null,null,null);
        while (cursor.moveToNext()){
            // Columns are looked up by name, so the order of the columns in the table does not
            // matter here.
            int id=cursor.getInt(cursor.getColumnIndex("achievementid"));
            //将数据库内的字段名变成一个实体类对象
            String subjectname=cursor.getString(cursor.getColumnIndex("subjectname"));
            String name_string=cursor.getString(cursor.getColumnIndex("username"));
            //获得成绩
            String fraction=cursor.getString(cursor.getColumnIndex("fraction"));
            Log.d("ContentValues", "selcetallrecordsforusername: "+subjectname);
            //userid
            String user=cursor.getString(cursor.getColumnIndex("userid"));
            //subjectid
            String subjectid=cursor.getString(cursor.getColumnIndex("subjectid"));
            String time=cursor.getString(cursor.getColumnIndex("time"));
            //bz kslx
            String bz=cursor.getString(cursor.getColumnIndex("bz"));
            String kslx=cursor.getString(cursor.getColumnIndex("kslx"));

            // The constructor takes username last, after bz and kslx, which is not the order the
            // columns were read in.
            AchievementBean achievementBean=new AchievementBean(id,user,subjectid,subjectname,time,fraction,bz,kslx,name_string);
            list.add(achievementBean);
        }
        cursor.close();
        db1.close();
        // An empty table gives an empty list, never null.
        return list;
    }
}
