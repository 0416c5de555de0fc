package com.melvitix.SubjectApplication.adapter;

import android.content.Context;
import android.view.View;

import com.melvitix.SubjectApplication.Bean.Subject;

import java.util.List;

/**
 * Subject names in StudentAddActivity's subject dialog.
 */
public class Myadapter extends TextAdapter {
    private List<Subject> list;
    private OnItemClickListener listener;

    public Myadapter(Context context, List<Subject> list) {
        super(context);
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String getText(int position) {
        return list.get(position).getSubjectName();
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.OnClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void OnClick(View view, int position);
    }
}
