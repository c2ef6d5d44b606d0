/*
 * Runs SplashActivity twice in one test, so the second launch sees the preferences and the saved
 * advert that the first launch left behind. The first start waits, taps agree, checks the
 * agreement flag stored in the system preferences, then follows the started GuideActivity to its
 * last page, whose jump view opens MainActivity. The second start must show the advert image, skip
 * the agreement and start MainActivity directly.
 */
package com.zenmetro.magicwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.mvp.ui.activity.GuideActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The first start goes from the launcher's splash screen through the privacy agreement and
 * the guide to the main screen; the next start shows the advert it kept and goes straight on.
 */
public class SplashTest extends AppTest {

    private static SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher entry is no longer SplashActivity, since the rest
        // of the path starts there.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartAgreesAndPassesTheGuideThenTheNextGoesStraightOn() throws Exception {
        SplashActivity splash = launch();
        advance(1000);
        clickText(splash, "同意");
        assertTrue(SpUtils.getInstance("system").getBoolean(Constants.IS_AGREEMENT_OPEN));
        idleUntil(() -> nextStartedPeek() != null);
        GuideActivity guide = startNext();
        assertTrue(splash.isFinishing());
        ViewPager pages = guide.findViewById(R.id.vp_splash);
        // The jump view is awaited only after the pager moves to its last index, count minus 1,
        // which for a 3-page adapter is item 2.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        idleUntil(() -> guide.findViewById(R.id.tv_jump).isShown());
        guide.findViewById(R.id.tv_jump).performClick();
        assertTrue(startNext() instanceof MainActivity);
        // Drains every intent still queued, so the second launch's nextStarted sees only what that
        // launch itself starts.
        while (nextStarted() != null) {
            // the main screen asks for the location permission: a system screen
        }

        SplashActivity again = launch();
        assertEquals("the advert of the first start", View.VISIBLE, again.findViewById(R.id.img_show).getVisibility());
        advance(1000);
        assertFalse("no agreement again", texts(again).contains("同意"));
        idleUntil(() -> nextStartedPeek() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
