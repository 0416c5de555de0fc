/*
 * Supplies TextAdapter with subject names, one row per Subject in the list given, which is held by
 * reference.
 */
package com.melvitix.SubjectApplication.adapter;

import android.content.Context;

import com.melvitix.SubjectApplication.Bean.Subject;

import java.util.List;

/**
 * Subject names in StudentAddActivity's subject dialog.
 */
public class Myadapter extends TextAdapter {
    private List<Subject> list;

    public Myadapter(Context context, List<Subject> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected String getText(int position) {
        return list.get(position).getSubjectName();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
