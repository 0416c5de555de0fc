/*
 * Robolectric tests for the screens reached from the home screen's side menu. Row 1 lists and adds
 * students, row 2 lists, adds and deletes subjects, and row 3 is the about page. Each test
 * registers a student, clicks a menu row and checks the screen that was started. Adding goes
 * through addThroughDialog, which needs the add button to show an AlertDialog holding an
 * addusername field.
 */
package com.melvitix.SubjectApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.SubjectApplication.Activity.AllStudentActivity;
import com.melvitix.SubjectApplication.Activity.IndexActivity;
import com.melvitix.SubjectApplication.Activity.OBMYActivity;
import com.melvitix.SubjectApplication.Activity.SubjectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The side menu's subject, student and about screens. */
public class ScreensTest extends AppTestBase {

    /** Opens the add dialog, types the name and presses OK. */
    private void addThroughDialog(android.app.Activity screen, String name) {
        screen.findViewById(R.id.add_achievement).performClick();
        // getLatestDialog gives the dialog most recently shown, so the click above must have shown
        // it; the cast fails if it is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.addusername)).setText(name);
        press(dialog);
    }

    @Test
    public void subjectsAreAddedAndDeleted() {
        IndexActivity home = register("小明");
        clickRow(home.findViewById(R.id.recy_menu), 2);
        SubjectActivity subjects = next(home, SubjectActivity.class);
        RecyclerView list = subjects.findViewById(R.id.recyclerview);
        // Registering seeds five subjects.
        assertEquals(5, list.getAdapter().getItemCount());
        addThroughDialog(subjects, "生物");
        assertEquals(6, list.getAdapter().getItemCount());
        // An empty name is refused with a toast, and the list keeps six rows.
        addThroughDialog(subjects, "");
        assertEquals("请输入学科内容", ShadowToast.getTextOfLatestToast());
        assertEquals(6, list.getAdapter().getItemCount());
        // Clicking row 0 deletes the first subject, 语文. The table is left with the other four
        // seeded subjects plus 生物, and the list with five rows.
        clickRow(list, 0);
        assertEquals(Arrays.asList("数学", "英语", "物理", "化学", "生物"), rows("select subjectname from Subject"));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void studentsAreListedAndAdded() {
        IndexActivity home = register("小明");
        clickRow(home.findViewById(R.id.recy_menu), 1);
        AllStudentActivity students = next(home, AllStudentActivity.class);
        RecyclerView list = students.findViewById(R.id.recyclerview);
        // At first only the registered student is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        addThroughDialog(students, "小红");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("小明", "小红"), rows("select username from students"));
    }

    @Test
    public void aboutPageShowsAndGoesBack() {
        IndexActivity home = register("小明");
        clickRow(home.findViewById(R.id.recy_menu), 3);
        OBMYActivity about = next(home, OBMYActivity.class);
        about.findViewById(R.id.meun).performClick();
        // The meun icon finishes the about screen rather than starting another.
        assertTrue(about.isFinishing());
    }
}
