/*
 * Reads and adds students. searchStudentall turns each row of the students table into a Student
 * holding its userid and username. insetusenrname adds one student by name, and the table assigns
 * the id.
 */
package com.melvitix.SubjectApplication.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.melvitix.SubjectApplication.Bean.Student;
import com.melvitix.SubjectApplication.db.DbHepler;

import java.util.ArrayList;
import java.util.List;

//获得学生信息的类
public class AllStudentModel implements AllStudentModelInterface{

    private List<Student> list=new ArrayList<>();
    @Override
    public List<Student> searchStudentall(Context context) {
        DbHepler dbHepler=new DbHepler(context);
        //做成可读数据库的形式
        SQLiteDatabase db = dbHepler.getReadableDatabase();
        //查找表里的所有内容
        Cursor cursor = db.query(DbHepler.table_students, null, null, null, null, null, null);
        //将学生数据简出来
        while (cursor.moveToNext()){
            String name=cursor.getString(cursor.getColumnIndex("username"));
            int id=cursor.getInt(cursor.getColumnIndex("userid"));
            // The userid comes from the table's autoincrement key, so the ids follow the order in
            // which students were inserted.
            list.add(new Student(id,name));
        }
        cursor.close();
        db.close();
        return list;
    }
    //获得学生姓名进行插入操作

    @Override
    public boolean insetusenrname(Context context, String name) {
        // SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing, so
        // this returns true whenever the database opens; false comes only from an SQLException
        // thrown while opening it.
        try{
            DbHepler dbHepler=new DbHepler(context);
            SQLiteDatabase db=dbHepler.getWritableDatabase();
            ContentValues values=new ContentValues();
            values.put("username",name);
            db.insert(DbHepler.table_students,null,values);
            values.clear();
            db.close();
            return true;
        }catch (SQLException exception){
            return false;
        }

    }
}
