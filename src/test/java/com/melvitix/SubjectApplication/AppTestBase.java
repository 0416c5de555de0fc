package com.melvitix.SubjectApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.SubjectApplication.Activity.IndexActivity;
import com.melvitix.SubjectApplication.Activity.MainActivity;
import com.melvitix.SubjectApplication.Activity.NameActivity;
import com.melvitix.SubjectApplication.adapter.Achievement;
import com.melvitix.SubjectApplication.db.DbHepler;
import com.melvitix.SubjectApplication.present.AddPresent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user would: starts screens from the intents the app itself sends. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noUser() {
        DbHepler.userid = "";
        DbHepler.username = "";
    }

    /** Starts the activity that {@code from} asked for last, checking that it is {@code type}. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** First run through the welcome and name screens; returns the home screen that opens. */
    protected IndexActivity register(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.student).performClick();
        NameActivity nameActivity = next(main, NameActivity.class);
        type(nameActivity, R.id.edt_name, name);
        nameActivity.findViewById(R.id.btn_scane).performClick();
        return next(nameActivity, IndexActivity.class);
    }

    /** Stores a score for the logged-in student through the app's presenter. */
    protected void score(String subject, String fraction) {
        Achievement achievement = new Achievement();
        achievement.setSubjectName(subject);
        achievement.setFraction(fraction);
        achievement.setTime("2026-12-01 08:00");
        achievement.setKslx("月考考试");
        achievement.setBz("");
        new AddPresent(app).startsql(achievement);
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses a dialog button and lets the click be delivered. */
    protected void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected void clickRow(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The first column of each row the query gives. */
    protected List<String> rows(String sql, String... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = new DbHepler(app).getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }
}
