package com.melvitix.SubjectApplication.adapter;

import android.content.Context;
import android.view.View;

/**
 * Exam types in StudentAddActivity's exam-type dialog.
 */
public class NextAdapter extends TextAdapter {
    private String[] items;
    private OnItemClickListener listener;

    public NextAdapter(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String getText(int position) {
        return items[position];
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.OnClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public interface OnItemClickListener {
        void OnClick(View view, int position);
    }
}
