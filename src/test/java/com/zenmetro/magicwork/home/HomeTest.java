package com.zenmetro.magicwork.home;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeWageDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.works.WorksTest;

import org.junit.Test;

/** The home tab's jobs, from the main screen the app opens after login. */
public class HomeTest extends WorksTest {

    /** Logs the seed user in and opens the main screen at the device's position, with the intent's extra. */
    private static MainActivity main(String mobile, String pushTag) throws Exception {
        agree();
        login(mobile);
        LocationHelper.currentLocation = new LatLng(30.2086, 120.2109);
        ARouter.getInstance().build("/main/map").withString("pushTag", pushTag).navigation();
        return startNext();
    }

    /** J34: a wage-change push shows its notice; its detail button opens the change's detail. */
    @Test
    public void wageChangeNoticeOpensItsDetail() throws Exception {
        MainActivity main = main("13800000001", "{\"id\":\"1\",\"type\":\"18\"}");
        idleUntil(() -> texts(main).contains("调薪通知"));
        clickText(main, "查看详情");
        ChangeWageDetailActivity detail = startNext();
        idleUntil(() -> texts(detail).contains("380"));
        assertTrue(texts(detail).contains("360"));
        assertTrue(texts(detail).contains("滨江科技园一期"));
    }
}
