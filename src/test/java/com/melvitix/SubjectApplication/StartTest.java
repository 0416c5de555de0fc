/*
 * Robolectric tests of start-up: the welcome MainActivity, registering through NameActivity, a
 * restart that reads the saved user, and classes called directly outside any screen. State passes
 * between these steps through the SharedPreferences file "data" (isfrist, username, userid), the
 * static DbHepler.username and DbHepler.userid fields, and the tables that rows queries. The
 * returning-start test writes the preferences itself before MainActivity is built, standing in for
 * an earlier registration.
 */
package com.melvitix.SubjectApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.melvitix.SubjectApplication.Activity.IndexActivity;
import com.melvitix.SubjectApplication.Activity.MainActivity;
import com.melvitix.SubjectApplication.Activity.NameActivity;
import com.melvitix.SubjectApplication.bao.ToastUtil;
import com.melvitix.SubjectApplication.db.DbHepler;
import com.melvitix.SubjectApplication.model.NameModelInterface;
import com.melvitix.SubjectApplication.present.NamePresentInterface;
import com.melvitix.SubjectApplication.present.SeachSubjectPresent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** First run, registering, a returning start, and the public calls. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunWaitsForTheStudentButton() {
        // With no preferences saved, the welcome screen starts nothing and stays open until the
        // student button is pressed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        main.findViewById(R.id.student).performClick();
        next(main, NameActivity.class);
        // Going on to the name screen finishes the welcome screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void registerSavesTheUserSeedsSubjectsAndOpensHome() {
        IndexActivity home = register("小明");
        SharedPreferences sp = app.getSharedPreferences("data", Context.MODE_PRIVATE);
        // The default passed here is true, so reading false proves that registering wrote the
        // flag.
        assertFalse(sp.getBoolean("isfrist", true));
        assertEquals("小明", sp.getString("username", null));
        // The saved userid must be the database id of the new student row, compared as text.
        assertEquals(rows("select userid from students where username=?", "小明").get(0), sp.getString("userid", null));
        // Five subjects are seeded, in this order.
        assertEquals(Arrays.asList("语文", "数学", "英语", "物理", "化学"), rows("select subjectname from Subject"));
        assertEquals("小明", text(home, R.id.name));
    }

    @Test
    public void nameScreenBackReturnsToWelcome() {
        NameActivity nameActivity = Robolectric.buildActivity(NameActivity.class).setup().get();
        // name_back finishes the name screen and starts MainActivity again.
        nameActivity.findViewById(R.id.name_back).performClick();
        assertTrue(nameActivity.isFinishing());
        next(nameActivity, MainActivity.class);
    }

    @Test
    public void returningStartRestoresTheUserAndOpensHome() {
        // commit() writes synchronously, so the values exist before MainActivity is created. No
        // student row is inserted, so the name and id checked below can come only from the
        // preferences.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putBoolean("isfrist", false).putString("username", "小红").putString("userid", "7").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Start-up copies the saved values into DbHepler's static fields.
        assertEquals("小红", DbHepler.username);
        assertEquals("7", DbHepler.userid);
        assertTrue(main.isFinishing());
        assertEquals("小红", text(next(main, IndexActivity.class), R.id.name));
    }

    @Test
    public void publicCallsStoreANameSeedSubjectsAndShowAToast() {
        // The presenter gets null as its second argument here, and storing the name still
        // succeeds.
        new NamePresentInterface(new NameModelInterface(app), null).DoSetNametoSqlite("小刚");
        assertEquals(Arrays.asList("小刚"), rows("select username from students"));
        new SeachSubjectPresent(app).startinitsql();
        assertEquals(Arrays.asList("语文", "数学", "英语", "物理", "化学"), rows("select subjectname from Subject"));
        // A real activity serves as the toast's context.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ToastUtil.showToast(activity, "你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
    }
}
