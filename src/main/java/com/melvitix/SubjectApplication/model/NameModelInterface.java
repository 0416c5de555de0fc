/*
 * Adds a student name to the students table through a helper built once in the constructor. After
 * the insert it reopens the database and logs every stored username, which shows whether the
 * insert landed.
 */
package com.melvitix.SubjectApplication.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melvitix.SubjectApplication.db.DbHepler;

public class NameModelInterface implements NameModel {

    private DbHepler dbHepler;

    public NameModelInterface(Context context){
        // The helper is built once and reused by every call, while each call opens and closes its
        // own connections.
        dbHepler=new DbHepler(context);
    }

    @Override
    public void setnametoSQLITE(String name) {
        //获得可写的数据库
        SQLiteDatabase db = dbHepler.getWritableDatabase();
        //创建对象用于存储数据
        ContentValues values=new ContentValues();
        values.put("username",name);
        //数据添加SQLite数据库
        db.insert(DbHepler.table_students, null, values);
        Log.d("inset**************", "成功插入"+name);
        values.clear();
        db.close();

        //为了查看数据是否存入
        SQLiteDatabase db1=dbHepler.getReadableDatabase();
        Cursor cursor= db1.query(DbHepler.table_students,new String[]{"username"},null,null,
                null,null,null);
        while (cursor.moveToNext())
        {
            String str = cursor.getString(cursor.getColumnIndex("username"));
            Log.d("----", "setnametoSQLITE: "+str);
        }
        cursor.close();
        db1.close();
    }
}
