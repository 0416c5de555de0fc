/*
 * Robolectric tests of the home screen and the two chart screens it opens. Each test builds its
 * data with the home helper, which registers a student and records scores before IndexActivity is
 * created, so the screen reads those scores on its first setup. assertBars checks the three bar
 * sets of a chart, group by group. The same check is used on the home chart and on the detail
 * chart, so both must group the same scores the same way.
 */
package com.melvitix.SubjectApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melvitix.SubjectApplication.Activity.BachartActivity;
import com.melvitix.SubjectApplication.Activity.IndexActivity;
import com.melvitix.SubjectApplication.Activity.LineChartActivity;
import com.melvitix.SubjectApplication.Activity.StudentAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The home screen, one subject's line chart and the detail bar chart. */
public class HomeTest extends AppTestBase {

    /** Registers, stores the scores as subject/score pairs, then opens home as the app does. */
    private IndexActivity home(String... pairs) {
        register("小明");
        // Arguments are read two at a time, subject then score; an odd count would make pairs[i +
        // 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            score(pairs[i], pairs[i + 1]);
        }
        // setup() drives create, start and resume, so the activity is built only after every score
        // exists.
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    /** Checks the highest, lowest and average bar of each group, group by group. */
    private void assertBars(BarData data, float[] max, float[] min, float[] av) {
        // Sets are expected in the order highest, lowest, average; a chart with any other set
        // count fails here before entries are compared.
        assertEquals(3, data.getDataSetCount());
        float[][] expected = {max, min, av};
        for (int set = 0; set < 3; set++) {
            assertEquals(expected[set].length, data.getDataSetByIndex(set).getEntryCount());
            for (int k = 0; k < expected[set].length; k++) {
                // The 0.01 tolerance lets an average such as 275 / 3 = 91.666… match 91.67.
                assertEquals(expected[set][k], data.getDataSetByIndex(set).getEntryForIndex(k).getY(), 0.01f);
            }
        }
    }

    @Test
    public void homeShowsNameSummaryCardsMenuAndAddButton() {
        // Scores compare as numbers: 100 is the highest, not 95.
        IndexActivity home = home("数学", "95", "数学", "100", "数学", "80", "语文", "70");
        assertEquals("小明", text(home, R.id.name));
        BarChart chart = home.findViewById(R.id.barchart);
        // 数学 scores 95, 100 and 80 give max 100, min 80 and average 275 / 3 ≈ 91.67; 语文 has only
        // 70, so all three of its bars are 70. 语文's group comes first even though 数学 was recorded
        // first.
        assertBars(chart.getData(), new float[]{70, 100}, new float[]{70, 80}, new float[]{70, 91.67f});
        // Two cards, matching the two subjects that have scores.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recy_chart)).getAdapter().getItemCount());
        // The side menu has four rows; ScreensTest opens rows 1 to 3.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.recy_menu)).getAdapter().getItemCount());
        DrawerLayout drawer = home.findViewById(R.id.drawlayout);
        home.findViewById(R.id.meun).performClick();
        // Opening the drawer animates, so each pass advances the drawer's scroller and the main
        // looper by 16 ms until it reports open. The loop stops after 100 passes, so a drawer that
        // never opens fails the assert below instead of hanging.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.LEFT); i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // The add button must start StudentAddActivity.
        home.findViewById(R.id.add_achievement).performClick();
        next(home, StudentAddActivity.class);
    }

    @Test
    public void cardOpensTheSubjectsLineInItsColour() {
        IndexActivity home = home("语文", "70", "数学", "95", "数学", "100");
        // Row 1 must be 数学, the second card, with 语文 first as on the home chart.
        clickRow(home.findViewById(R.id.recy_chart), 1);
        LineChartActivity line = next(home, LineChartActivity.class);
        assertEquals("数学", text(line, R.id.tv_top));
        ILineDataSet set = ((LineChart) line.findViewById(R.id.linechart_more)).getData().getDataSetByIndex(0);
        // Only the 数学 scores appear, in the order recorded: 95 then 100.
        assertEquals(2, set.getEntryCount());
        assertEquals(95, set.getEntryForIndex(0).getY(), 0);
        assertEquals(100, set.getEntryForIndex(1).getY(), 0);
        assertEquals(line.getResources().getColor(R.color.sx), set.getColor());
    }

    @Test
    public void homeChartOpensDetailOnlyWithScores() {
        // With no scores at all, clicking the chart frame must start nothing.
        IndexActivity empty = home();
        empty.findViewById(R.id.frame_chart).performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void detailChartLabelsEachGroupWithItsSubject() {
        // 数学 is recorded before 语文, and 生物 is not one of the five charted subjects.
        IndexActivity home = home("数学", "95", "数学", "100", "数学", "80", "生物", "60", "语文", "70");
        home.findViewById(R.id.frame_chart).performClick();
        BachartActivity detail = next(home, BachartActivity.class);
        assertEquals("小明", text(detail, R.id.name));
        BarChart chart = detail.findViewById(R.id.barchart_more);
        // 生物 adds no group, so the bars match the home test: 语文 at 70, then 数学 at 100, 80 and
        // 91.67.
        assertBars(chart.getData(), new float[]{70, 100}, new float[]{70, 80}, new float[]{70, 91.67f});
        XAxis xAxis = chart.getXAxis();
        // Two groups span x from 0 to 2, one unit each.
        assertEquals(2, xAxis.getAxisMaximum(), 0);
        // Group positions 0 and 1 format as the subjects in bar order.
        assertEquals("语文", xAxis.getValueFormatter().getFormattedValue(0, xAxis));
        assertEquals("数学", xAxis.getValueFormatter().getFormattedValue(1, xAxis));
        // Position 2, past the last group, formats as an empty string.
        assertEquals("", xAxis.getValueFormatter().getFormattedValue(2, xAxis));
    }
}
