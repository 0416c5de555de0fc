// Stand-in for Android-PickerView (written for this app from its own calls; not the library's code).
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/** Picks a date, then a time (24-hour), with the platform's own dialogs. */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerView build() {
            return new TimePickerView(context, listener);
        }
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The moment the dialogs start from; null means now. */
    public void setDate(Calendar date) {
        this.date = date == null ? null : (Calendar) date.clone();
    }

    /**
     * Shows two platform dialogs in turn, a date dialog and then a 24-hour time dialog.
     * MPAndroidChart is not involved here; the Android-PickerView library instead shows its own
     * wheel picker in a single view.
     */
    public void show() {
        final Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        new DatePickerDialog(context, (picker, year, month, day) -> {
            c.set(year, month, day);
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                if (listener != null) listener.onTimeSelect(c.getTime(), null);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
