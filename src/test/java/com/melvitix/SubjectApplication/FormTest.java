/*
 * Runs the score form and the records list end to end. Each screen is started from the intent the
 * previous one sent, and the result is checked in the achievement table. One test fills every
 * field through the pickers. Another feeds bad scores and checks the messages and the defaults.
 * Two more open a stored record from the list and save over it.
 */
package com.melvitix.SubjectApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.SubjectApplication.Activity.AllRecordsAcitivty;
import com.melvitix.SubjectApplication.Activity.IndexActivity;
import com.melvitix.SubjectApplication.Activity.StudentAddActivity;
import com.melvitix.SubjectApplication.Bean.AchievementBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** Adding a score, the records list, and editing a record from it. */
public class FormTest extends AppTestBase {

    /**
     * Joins the checked columns with '|' so each row compares as one string. In SQLite, a null
     * column turns the whole concatenation null.
     */
    private static final String ROW = "select fraction||'|'||subjectname||'|'||time||'|'||kslx||'|'||bz||'|'||username from achievement";

    private void pickRow(int position) {
        // Reads the newest dialog, so it must follow the click that opened the picker.
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview), position);
    }

    @Test
    public void addScoreWithPickedSubjectTimeAndType() {
        IndexActivity home = register("小明");
        home.findViewById(R.id.add_achievement).performClick();
        StudentAddActivity form = next(home, StudentAddActivity.class);
        type(form, R.id.edt_fs, "88");
        form.findViewById(R.id.edt_xk).performClick();
        Dialog subjects = ShadowDialog.getLatestDialog();
        // Position 1 of the subject list is 数学, as the final row check shows.
        pickRow(1);
        assertFalse(subjects.isShowing());
        form.findViewById(R.id.edt_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 11 is December, the month the saved row
        // shows.
        date.updateDate(2026, 11, 17);
        // Confirming the date opens the time picker, which then becomes the latest dialog.
        press(date);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        press(time);
        form.findViewById(R.id.edt_lx).performClick();
        // Position 2 of the exam-type list gives 期中考试.
        pickRow(2);
        type(form, R.id.edt_bz, "进步");
        form.findViewById(R.id.btn_p).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Arrays.asList("88|数学|2026-12-17 09:30|期中考试|进步|小明"), rows(ROW));
    }

    @Test
    public void scoreChecksRefuseBadInputAndFillDefaults() {
        register("小明");
        StudentAddActivity form = Robolectric.buildActivity(StudentAddActivity.class).setup().get();
        // Empty, above 150, a decimal and a very long number must each be refused with the same
        // message.
        for (String bad : new String[]{"", "151", "85.5", "99999999999"}) {
            type(form, R.id.edt_fs, bad);
            form.findViewById(R.id.btn_p).performClick();
            assertEquals("您未填写或者填写分数超出范围", ShadowToast.getTextOfLatestToast());
        }
        // 150 is accepted, so the upper bound is inclusive, and the next check is the subject.
        type(form, R.id.edt_fs, "150");
        form.findViewById(R.id.btn_p).performClick();
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(rows(ROW).isEmpty());
        // Typing the subject straight into the field is accepted. Time and type are left unpicked
        // to test their defaults.
        type(form, R.id.edt_xk, "英语");
        // Taken just before saving; only the date part is compared, and the minutes are checked by
        // pattern only.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        form.findViewById(R.id.btn_p).performClick();
        assertTrue(form.isFinishing());
        String[] saved = rows(ROW).get(0).split("\\|");
        assertEquals("150", saved[0]);
        assertEquals(now.substring(0, 10), saved[2].substring(0, 10));
        assertTrue(saved[2].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // With no type picked, the form saves 平时考试.
        assertEquals("平时考试", saved[3]);
    }

    @Test
    public void recordsListEveryScoreAndOpenOneForEditing() {
        IndexActivity home = register("小明");
        score("数学", "90");
        score("语文", "75");
        // Menu row 0 opens the records list.
        clickRow(home.findViewById(R.id.recy_menu), 0);
        AllRecordsAcitivty records = next(home, AllRecordsAcitivty.class);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second score stored, 语文 with 75, as the form's fields then show.
        clickRow(list, 1);
        StudentAddActivity form = next(records, StudentAddActivity.class);
        assertEquals("75", text(form, R.id.edt_fs));
        assertEquals("语文", text(form, R.id.edt_xk));
        assertEquals("月考考试", text(form, R.id.edt_lx));
    }

    @Test
    public void editSavesOverTheOpenedRecord() {
        register("小明");
        score("数学", "90");
        // Kept as a controller so the test can pause and resume the list later.
        ActivityController<AllRecordsAcitivty> records = Robolectric.buildActivity(AllRecordsAcitivty.class).setup();
        RecyclerView list = records.get().findViewById(R.id.recyclerview);
        clickRow(list, 0);
        StudentAddActivity form = next(records.get(), StudentAddActivity.class);
        type(form, R.id.edt_fs, "99");
        type(form, R.id.edt_bz, "复查");
        form.findViewById(R.id.btn_p).performClick();
        // Expects a single row: the save replaced the opened record and kept its subject, time,
        // type and name.
        assertEquals(Arrays.asList("99|数学|2026-12-01 08:00|月考考试|复查|小明"), rows(ROW));
        // Resuming reloads the list from the database, so row 0 now carries the score 99.
        records.pause().resume();
        clickRow(list, 0);
        AchievementBean shown = (AchievementBean) shadowOf(records.get()).getNextStartedActivity().getSerializableExtra("bean");
        assertEquals("99", shown.getFraction());
    }
}
