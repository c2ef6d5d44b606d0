package com.zenmetro.magicwork.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.mvp.ui.fragment.MineFragment;
import com.zenmetro.magicwork.stubs.server.Store;

import java.lang.reflect.Field;

import org.junit.Test;

/** The mine tab reached from the main screen, my work types and a work type's detail (J90, J93, J94). */
public class MineTabTest extends MineAreaTest {

    /**
     * The main screen as the app shows it after its start, on its mine tab, pulled down to
     * refresh (the main screen's first user info can come here before the tab has its page).
     */
    private static MainActivity mineTab() throws Exception {
        LocationHelper.currentLocation = new LatLng(30.2086, 120.2109);
        ARouter.getInstance().build("/main/map").navigation();
        MainActivity main = startNext();
        clickAgain(main.findViewById(R.id.tab_mine));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.getView().findViewById(R.id.refreshLayout))).onRefresh();
            }
        }
        return main;
    }

    /** The row of a list that shows this text. */
    private static View row(Activity activity, int list, String text) {
        RecyclerView rows = activity.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (findText(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(activity));
    }

    private static JsonObject user(String mobile) {
        return server().store().first("users", "mobile", mobile);
    }

    @Test
    public void workTypeIsDeletedFromTheMineTab() throws Exception {
        agree();
        login("13800000021");
        MainActivity main = mineTab();
        idleUntil(() -> texts(main).contains("陈明"));
        assertTrue(texts(main).contains("138****0021"));
        click(main, "工种");
        Activity types = startNext();
        idleUntil(() -> texts(types).contains("未提交审核"));
        row(types, R.id.rv_work_type, "砌筑").findViewById(R.id.txt_delete).performClick();
        click(types, "删除");
        idleUntil(() -> "删除成功".equals(message()));
        assertFalse(texts(types).contains("砌筑"));
        assertEquals("[\"11\"]", user("13800000021").get("workTypeIds").toString());
    }
}
