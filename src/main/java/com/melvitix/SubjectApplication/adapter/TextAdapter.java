/*
 * Base for text-only lists: it inflates item_text for each row and sets the row's text from
 * getText. Subclasses supply getText together with getItemCount and keep their own data source. A
 * single optional listener receives taps, with the row's position read at tap time.
 */
package com.melvitix.SubjectApplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.SubjectApplication.R;

/**
 * Rows of one text each (layout item_text); subclasses give the text, a listener gets the taps.
 */
public abstract class TextAdapter extends RecyclerView.Adapter<TextAdapter.ViewHolder> {
    protected Context context;
    private OnItemClickListener listener;

    public TextAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called for each bound position from 0 to getItemCount() minus 1.
     */
    protected abstract String getText(int position);

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.textView.setText(getText(position));
        // The listener is looked up when the row is tapped, so calling setListener after binding
        // still applies to rows already shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void OnClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
        }
    }
}
