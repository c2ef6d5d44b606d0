/*
 * Logs in the seed user 13800000001 and opens the main screen through the /main/map route. It
 * checks that the pager holds four pages and that the mine and order tab buttons switch it to
 * pages 3 and 1.
 */
package com.zenmetro.magicwork.works;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.AppTest;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.helper.LocationHelper;

import org.junit.Test;

/** The main screen holds the four tabs; each tab's button shows its page. */
public class MainScreenTest extends AppTest {
    @Test
    public void theTabButtonsShowTheirPages() throws Exception {
        agree();
        WorksTest.login("13800000001");
        LocationHelper.currentLocation = new LatLng(30.2086, 120.2109); // the device's position
        ARouter.getInstance().build("/main/map").navigation();
        MainActivity main = startNext();
        ViewPager pager = main.findViewById(R.id.mViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        clickAgain(main.findViewById(R.id.tab_mine));
        // Pages are zero-based, so the mine tab is the fourth and last page.
        assertEquals(3, pager.getCurrentItem());
        clickAgain(main.findViewById(R.id.tab_order));
        assertEquals(1, pager.getCurrentItem());
    }
}
