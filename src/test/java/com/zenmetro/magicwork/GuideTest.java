/*
 * Builds the guide after agree and checks that it has three pages with the jump button hidden. It
 * then moves to the last page and clicks the button, expecting the firstOpen flag to be set and
 * the activity to be finishing.
 */
package com.zenmetro.magicwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.mvp.ui.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The first-run guide; its last page leads on and the guide is not shown again. */
public class GuideTest extends AppTest {
    @Test
    public void lastPageLeadsOnAndMarksTheFirstStartDone() {
        agree();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_splash);
        TextView go = guide.findViewById(R.id.tv_jump);
        assertEquals(3, pages.getAdapter().getCount());
        assertFalse(go.isShown());

        // Index 2 is the last of the three pages.
        pages.setCurrentItem(2);
        // idleUntil runs the main looper until the button is shown, instead of asserting right
        // after the page change.
        idleUntil(go::isShown);
        go.performClick();
        assertTrue(SpUtils.getInstance("system").getBoolean("firstOpen"));
        assertTrue(guide.isFinishing());
    }
}
