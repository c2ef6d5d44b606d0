/*
 * Declares the home map screen. The View wraps an AMap with markers, the current location, project
 * and worker pop-ups, work-type pickers and a paged project list. The Model calls take string
 * maps, except getAllDictionary, which takes one String key. Each call emits a BaseJson around the
 * entity the matching View method takes: for example ArrayList of ProjectInfo for getListSuccess,
 * PopWorkerDetail for showWorkerPop, and ChangeWageDetail for showChangeWageDialog.
 */
package com.zenmetro.magicwork.mvp.contract;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail;
import com.zenmetro.magicwork.common.data.entity.Dictionary;
import com.zenmetro.magicwork.common.data.entity.DistanceType;
import com.zenmetro.magicwork.common.data.entity.OrderWindow;
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail;
import com.zenmetro.magicwork.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicwork.common.data.entity.ProjectInMap;
import com.zenmetro.magicwork.common.data.entity.ProjectInfo;
import com.zenmetro.magicwork.common.data.entity.SelectOrder;
import com.zenmetro.magicwork.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void applySuccess(String message);

        void refreshList();

        void initMap();

        /**
         * Hands the AMap instance out of the view, so map work can happen outside the view class.
         */
        AMap getAMap();

        void startJumpAnimation();

        /**
         * Latitude and longitude are separate doubles; together they form the point that
         * addMarkerInScreenCenter takes as a LatLng.
         */
        double getLatitude();

        double getLongitude();

        Activity getActivity();

        void addMarkerInScreenCenter(LatLng latLng);

        void setCityName(String cityName);


        void checkWorkerTypeBack(String msg);

        String getCurrentAddress();

        void dismissProjectPop();

        /**
         * The list and the String id are passed together, so the pop-up can act on that id without
         * another lookup.
         */
        void showProjectInfo(ArrayList<PopProjectDetail> byId, String PushWorkMateId);

        /**
         * Takes a Gson JsonObject rather than a typed entity, so the view must read fields by name
         * and check that they exist.
         */
        void getIsShowActivitysSuccess(JsonObject jsonObject);

        void getPromptListSuccess(String url);

        void showMessage(int code, String errMsg);

        void showSelectOrder(ArrayList<SelectOrder> data, String workerId);

        void showWorkerPop(PopWorkerDetail data, String s);

        /**
         * Carries the page number and work type with the list, so the view can tell a first page
         * from a later one and match the list to the current filter.
         */
        void getListSuccess(ArrayList<ProjectInfo> projectInfo_list, int curPage, String workType);

        String getWorkType();

        /**
         * The position arrives as a String, so any index use needs parsing first.
         */
        void removeInviteMention(String position);


        void showDistanceTypePop(ArrayList<DistanceType> distanceTypes);

        /**
         * Receives the full list together with the chosen parent WorkerType for the second picker
         * level.
         */
        void showSecondWorkTypePicker(ArrayList<WorkerType> list, WorkerType workType);

        void showChangeWageDialog(ChangeWageDetail changeWageDetail, String id);

        void showSelectWorkType(ArrayList<WorkerType> workerTypes);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<ProjectInfo>>> getList(HashMap<String, String> hashMap);

        /**
         * The only Model method keyed by a single String instead of a map.
         */
        Observable<BaseJson<List<Dictionary>>> getAllDictionary(String key);

        Observable<BaseJson> joinApplication(HashMap<String, String> hashMap);

        Observable<BaseJson> joinInviter(HashMap<String, String> hashMap);

        Observable<BaseJson> joinInviterAuth(HashMap<String, String> hashMap);

        Observable<BaseJson> updateLatLng(HashMap<String, String> hashMap);

        /**
         * These three emit BaseJson of String, so their result is a single text value.
         */
        Observable<BaseJson<String>> checkWorkerType(HashMap<String, String> hashMap);

        Observable<BaseJson<String>> promptGetList(HashMap<String, String> hashMap);

        Observable<BaseJson<String>> verifyIsHaveWorkType(HashMap<String, String> hashMap);

        /**
         * Emits the projects to place on the map as an ArrayList of ProjectInMap.
         */
        Observable<BaseJson<ArrayList<ProjectInMap>>> getProjectInMap(HashMap<String, String> hashMap);

        Observable<BaseJson<JsonObject>> getIsShowActivitys(HashMap<String, String> hashMap);

        Observable<BaseJson<ArrayList<PopProjectDetail>>> getProjectGroupById(HashMap<String, String> hashMap);

        Observable<BaseJson<PopWorkerDetail>> getWorkmanForJobInfo(HashMap<String, String> hashMap);

        Observable<BaseJson<ArrayList<SelectOrder>>> getProjectGroupByWorkTypeId(HashMap<String, String> hashMap);

        Observable<BaseJson<OrderWindow>> getProjectGroupJobDetail(HashMap<String, String> hashMap);

        Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> hashMap);

        Observable<BaseJson<ChangeWageDetail>> getChangeWageDetail(HashMap<String, String> hashMap);

    }
}
