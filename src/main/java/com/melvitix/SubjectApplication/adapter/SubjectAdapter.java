package com.melvitix.SubjectApplication.adapter;

import android.content.Context;
import android.view.View;

import com.melvitix.SubjectApplication.Bean.Subject;

import java.util.List;

/**
 * SubjectActivity's rows: the subject names, as in Myadapter; a tap hands the row's position on.
 */
public class SubjectAdapter extends Myadapter {

    public SubjectAdapter(List<Subject> list, Context context) {
        super(context, list);
    }

    public void setOnclicklistener(final onclicklistener onclicklistener) {
        setListener(new OnItemClickListener() {
            @Override
            public void OnClick(View view, int position) {
                onclicklistener.onclick(view, position);
            }
        });
    }

    public interface onclicklistener {
        void onclick(View view, int i);
    }
}
