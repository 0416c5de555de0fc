/*
 * Supplies TextAdapter with one row per string in the array, shown as it stands.
 */
package com.melvitix.SubjectApplication.adapter;

import android.content.Context;

/**
 * Exam types in StudentAddActivity's exam-type dialog.
 */
public class NextAdapter extends TextAdapter {
    private String[] items;

    public NextAdapter(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    @Override
    protected String getText(int position) {
        return items[position];
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
