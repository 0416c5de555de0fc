/*
 * Checks two chart rules without any screen. ChartBean.sort must rank scores by numeric value,
 * highest first, and leave getList in stored order. MyYValueFormatter must map a y position to the
 * subject name at that index, and give an empty string past the end.
 */
package com.melvitix.SubjectApplication;

import static org.junit.Assert.assertEquals;

import com.melvitix.SubjectApplication.Bean.AchievementBean;
import com.melvitix.SubjectApplication.Bean.ChartBean;
import com.melvitix.SubjectApplication.Bean.Subject;
import com.melvitix.SubjectApplication.onteruntil.MyYValueFormatter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules under the charts: ChartBean.sort's order and MyYValueFormatter's ranges. */
public class ChartRulesTest {

    private static List<String> fractions(List<AchievementBean> beans) {
        List<String> fractions = new ArrayList<>();
        for (AchievementBean bean : beans) {
            fractions.add(bean.getFraction());
        }
        return fractions;
    }

    @Test
    public void sortOrdersScoresAsNumbersHighestFirstAndLeavesStoredOrder() {
        ChartBean bean = new ChartBean("数学");
        // These scores are chosen so that text order ("100", "85", "9") and number order differ.
        for (String fraction : new String[]{"9", "100", "85"}) {
            bean.getList().add(new AchievementBean(0, "1", "2", "数学", "", fraction, null, null, null));
        }
        assertEquals(Arrays.asList("100", "85", "9"), fractions(bean.sort()));
        // The bean's own list must keep insertion order after sort.
        assertEquals(Arrays.asList("9", "100", "85"), fractions(bean.getList()));
    }

    @Test
    public void formatterNamesTheSubjectAtEachPosition() {
        MyYValueFormatter formatter = new MyYValueFormatter(Arrays.asList(new Subject("语文", 1), new Subject("数学", 2)));
        // -0.5 and 0 both give the first subject, 1.7 gives the second, and 2, past the last
        // index, gives an empty string.
        assertEquals("语文", formatter.getFormattedValue(-0.5f, null));
        assertEquals("语文", formatter.getFormattedValue(0f, null));
        assertEquals("数学", formatter.getFormattedValue(1.7f, null));
        assertEquals("", formatter.getFormattedValue(2f, null));
    }
}
