/*
 * Tests the home tab of MainActivity after a seed user agrees and logs in. The tests read the live
 * HomeFragment's map markers and its two job lists, and check the results against the server
 * store's tables. The private helpers find the fragment, read a list's adapter data by reflection
 * and keep only the markers that carry a project. Every assertion follows a wait for a visible
 * change, because the answers arrive asynchronously.
 */
package com.zenmetro.magicwork.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.ProjectInMap;
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;
import com.zenmetro.magicwork.common.service.LocationService;
import com.zenmetro.magicwork.mvp.ui.activity.ChangeWageDetailActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.activity.MainProjectSearchActivity;
import com.zenmetro.magicwork.mvp.ui.activity.SelectAddressActivity;
import com.zenmetro.magicwork.mvp.ui.fragment.HomeFragment;
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView;
import com.zenmetro.magicwork.stubs.server.Store;
import com.zenmetro.magicwork.works.WorksTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tab's jobs, from the main screen the app opens after login, location permission granted. */
public class HomeTest extends WorksTest {

    /** Logs the seed user in and opens the main screen at the device's position, with the intent's extra. */
    private static MainActivity main(String mobile, String pushTag) throws Exception {
        agree();
        login(mobile);
        return mainScreen(pushTag);
    }

    private static HomeFragment home(MainActivity main) {
        // Returns the first HomeFragment among the attached fragments. Throwing instead of
        // returning null turns a missing tab into a clear assertion error rather than a later
        // NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The rows a home list holds (0 recommended, 1 all). */
    @SuppressWarnings("unchecked")
    private static List<ProjectInfo> rows(HomeFragment home, int list) {
        try {
            // showDataViews is private, so it is read by reflection. Index 0 is the recommended
            // list and 1 the full list. If the field is renamed, the reflective error comes out as
            // an IllegalStateException.
            java.lang.reflect.Field lists = HomeFragment.class.getDeclaredField("showDataViews");
            lists.setAccessible(true);
            return ((List<ShowListView<ProjectInfo>>) lists.get(home)).get(list).getAdapterDatas();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> groups(List<ProjectInfo> rows) {
        List<String> names = new ArrayList<>();
        for (ProjectInfo row : rows) {
            names.add(row.getName());
        }
        return names;
    }

    private static List<Marker> projectMarkers(HomeFragment home) {
        List<Marker> found = new ArrayList<>();
        // getMapScreenMarkers returns every marker on screen, so only those whose attached object
        // is a ProjectInMap are kept.
        for (Marker marker : home.getAMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof ProjectInMap) {
                found.add(marker);
            }
        }
        return found;
    }

    /** The shown TextView with this text, popups first, or null. */
    private static TextView shownText(MainActivity main, String text) {
        List<View> roots = windowRoots(main);
        // Walks the window roots from last to first, so a popup is searched before the screen
        // beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject user(String id) {
        return server().store().byId("users", id);
    }

    /** The running red packet campaign pops up on the main screen; opening it gives its amount once. */
    @Test
    public void redPacketOpensOnce() throws Exception {
        // Exactly one row in redPacketReceipts for user 60 shows that opening the packet was
        // recorded once.
        MainActivity main = main("13800000060", null);
        idleUntil(() -> texts(main).contains("开"));
        clickText(main, "开");
        idleUntil(() -> texts(main).contains("恭喜您获得8.88元红包"));
        assertEquals(1, server().store().where("redPacketReceipts", "usersId", "60").size());
    }

    /** The located position goes to the user's row; the location service adds points to the track. */
    @Test
    public void positionIsReported() throws Exception {
        MainActivity main = main("13800000061", null);
        // Only a prefix of each stored coordinate is compared, so extra stored digits do not fail
        // the check.
        idleUntil(() -> Store.text(user("61"), "lat").startsWith("30.2086"));
        assertTrue(Store.text(user("61"), "lng").startsWith("120.2109"));
        // Robolectric only records started services, so the test creates LocationService by hand
        // from the same intent; after that, track points must reach the trajectories table.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create();
        idleUntil(() -> !server().store().where("trajectories", "usersId", "61").isEmpty());
    }

    /** The map marks the projects within 5 km; a marker opens its project's job orders. */
    @Test
    public void mapMarksNearbyProjects() throws Exception {
        MainActivity main = main("13800000001", null);
        HomeFragment home = home(main);
        idleUntil(() -> projectMarkers(home).size() == 2);
        List<String> titles = new ArrayList<>();
        for (Marker marker : projectMarkers(home)) {
            titles.add(marker.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("滨江科技园一期") && titles.contains("钱江新城商务楼"));
        // The marker is picked by the index of its title in the same list order, and its click
        // handler is called directly. Only that project's group may then appear in the rows.
        Marker far = projectMarkers(home).get(titles.indexOf("钱江新城商务楼"));
        home.onMarkerClick(far);
        idleUntil(() -> texts(main).contains("【钢筋班组】小组"));
        assertFalse(texts(main).contains("【装修二组】小组"));
    }

    /** The lists show the stored jobs nearest first; the work-type filter narrows both. */
    @Test
    public void listsFollowTheWorkTypeFilter() throws Exception {
        MainActivity main = main("13800000001", null);
        HomeFragment home = home(main);
        // Sixteen rows fill the full list (index 1) before filtering; after one work type is
        // chosen, the list must drop to 3.
        idleUntil(() -> rows(home, 1).size() == 16);
        assertTrue(groups(rows(home, 1)).contains("水电班组"));
        clickAgain(main.findViewById(R.id.tv_filter));
        idleUntil(() -> shownText(main, "木工") != null);
        // The category is clicked through the text's parent, which holds the listener. The
        // sub-type picker is a separate window, found as the root view of one of its texts.
        clickAgain((View) shownText(main, "木工").getParent());
        idleUntil(() -> shownText(main, "装饰木工") != null);
        View picker = shownText(main, "装饰木工").getRootView();
        // Choices are searched only inside that picker's root, so a text with the same label in
        // another window is never clicked.
        clickAgain((View) findText(picker, "模板木工").getParent());
        clickAgain(findText(picker, "确定"));
        idleUntil(() -> rows(home, 1).size() == 3);
        assertFalse(groups(rows(home, 1)).contains("水电班组"));
        assertTrue(groups(rows(home, 1)).contains("钢筋班组"));
    }

    /** Applying from the home list stores the application and hides the row's button. */
    @Test
    public void applyFromTheList() throws Exception {
        MainActivity main = main("13800000062", null);
        HomeFragment home = home(main);
        // Both the single recommended row and its apply button must be present before the tap;
        // afterwards, pgaStatus 2 on that row shows that the list was refreshed.
        idleUntil(() -> rows(home, 0).size() == 1 && findText(main.getWindow().getDecorView(), "申请加入") != null);
        clickAgain(findText(main.getWindow().getDecorView(), "申请加入"));
        idleUntil(() -> "2".equals(rows(home, 0).get(0).getPgaStatus()));
        // The stored application must point at job 3, the one row in this user's recommended list.
        JsonObject application = server().store().where("groupApplications", "usersId", "62").get(0);
        assertEquals("3", Store.text(application, "jobId"));
    }

    /** The search bar opens the search; a typed name narrows the jobs, an empty one asks for a name. */
    @Test
    public void searchByName() throws Exception {
        MainActivity main = main("13800000001", null);
        clickAgain(main.findViewById(R.id.ll_search_bg));
        MainProjectSearchActivity search = startNext();
        ((EditText) search.findViewById(R.id.et_search)).setText("钱江");
        clickAgain(search.findViewById(R.id.iv_search));
        idleUntil(() -> texts(search).contains("钱江新城商务楼"));
        assertFalse(texts(search).contains("滨江科技园一期"));
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        clickAgain(search.findViewById(R.id.iv_search));
        idleUntil(() -> "请输入您要搜索的项目名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(search).contains("钱江新城商务楼"));
    }

    /** The city label opens the address choice with the places nearby; a choice moves the map there. */
    @Test
    public void chooseAnAddress() throws Exception {
        MainActivity main = main("13800000001", null);
        HomeFragment home = home(main);
        idleUntil(() -> texts(main).contains("杭州市"));
        clickAgain(main.findViewById(R.id.tv_city));
        SelectAddressActivity choice = startNext();
        idleUntil(() -> texts(choice).contains("星光大道购物中心"));
        assertFalse(texts(choice).contains("万象城"));
        RecyclerView places = choice.findViewById(R.id.rl_address);
        View row = findText(places, "星光大道购物中心");
        // Climbs to the RecyclerView's direct child, the row that takes the click. The choice
        // finishes the screen at once, and the map camera must then reach that place's latitude
        // within 1e-6.
        while (row.getParent() != places) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(choice.isFinishing());
        idleUntil(() -> Math.abs(home.getAMap().getCameraPosition().target.latitude - 30.2105) < 1e-6);
    }

    /** The campaign's floating button shows and a tap opens its page. */
    @Test
    public void campaignButtonOpensItsPage() throws Exception {
        MainActivity main = main("13800000001", null);
        View button = main.findViewById(R.id.iv_go_luck_draw);
        idleUntil(() -> button.getVisibility() == View.VISIBLE);
        // Sends a down event and an up event 50 ms apart at nearly the same point, a short tap,
        // instead of calling performClick.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 6, 6, 0));
        // The started intent is read without building the page, and only its url extra is checked.
        Intent page = nextStarted();
        assertEquals("http://protocols.company.example/operationalActivitiesH5_app/index.html", page.getStringExtra("url"));
    }

    /** A wage-change push shows its notice; its detail button opens the change's detail. */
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
