/*
 * Presenter for an address picker that runs AMap POI searches and fills the injected
 * AddressAdapter with the results. getAddress clears the list and runs a keyword search, while
 * getNearbyAddress first waits for a location fix from LocationHelper and then searches a circle
 * around it. Both searches report back through onPoiSearched on this presenter, which appends the
 * POIs, refreshes the adapter and toggles the view's loading or empty state. The query and
 * poiSearch fields are replaced on each search, and onDestroy nulls the adapter and list so
 * callbacks arriving later do nothing.
 */
package com.zenmetro.magicwork.mvp.presenter;

import android.app.Application;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.mvp.contract.SelectAddressContract;
import com.zenmetro.magicwork.mvp.ui.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Activity-scoped, and registered as its own PoiSearch listener, so every search it starts calls
 * back into this instance.
 */
@ActivityScope
public class SelectAddressPresenter extends BasePresenter<SelectAddressContract.Model, SelectAddressContract.View> implements PoiSearch.OnPoiSearchListener {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Package-visible rather than private, and injected. The result callback reads its backing
     * list through getData() and adds POIs to it.
     */
    AddressAdapter mAdapter;
    /**
     * Injected list that the callback checks for emptiness after adding results. It is a separate
     * reference from mAdapter.getData().
     */
    List<PoiItem> mDatas;
    /**
     * Holds the most recently started search. Each new search overwrites it, so only the latest
     * query and search object are kept.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    @Inject
    public SelectAddressPresenter(SelectAddressContract.Model model, SelectAddressContract.View rootView, RxErrorHandler handler, Application context, ImageLoader imageLoader, AppManager appManager, AddressAdapter adapter, List<PoiItem> data) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = context;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mAdapter = adapter;
        this.mDatas = data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Search callbacks use mAdapter and mDatas, so results of a search still in flight are
        // ignored once these are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mDatas = null;
    }

    public void getAddress(String searchKey, String searchTypes, String city, boolean isShowLoading) {
        if (isShowLoading) {
            mRootView.showLoading();
        }
        // Clearing first makes a keyword search replace the previous results rather than append to
        // them.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        query = new PoiSearch.Query(searchKey, searchTypes, city);
        // Asks AMap for 30 POIs per page. Only one search call is made per query, so one page is
        // added.
        query.setPageSize(30);
        poiSearch = new PoiSearch(mRootView.getActivity(), query);
        // The listener is set before searchPOIAsyn so the asynchronous result reaches
        // onPoiSearched.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // These fields are null after onDestroy, so a search that finishes after teardown is
        // dropped here.
        if (mAdapter == null || mDatas == null || mRootView == null) {
            return;
        }
        // A non-success code or a missing POI list only stops the spinner. The list stays as it
        // was: for getAddress that means empty, because it was cleared before the search.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            mRootView.hideLoading();
            return;
        }
        ArrayList<PoiItem> list = poiResult.getPois();
        Timber.d("pois" + list.toString());
        // Appends rather than replaces. For example, a nearby search returning 12 POIs on top of 5
        // existing rows leaves 17 rows.
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
        mRootView.hideLoading();
        // The empty view depends on mDatas, not on the adapter's own list, so it only reflects
        // results if both refer to the same data.
        if (mDatas.size() == 0) {
            // nothing found, show the empty view
            mRootView.showEmpty();
        }
        mRootView.hideLoading();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Unlike getAddress, this neither clears the adapter nor takes an isShowLoading flag. Loading
     * always shows until a search result arrives.
     */
    public void getNearbyAddress(String searchKey, String searchTypes, String city) {
        mRootView.showLoading();
        // The search starts only inside the location callback. If no fix is ever delivered, no
        // search runs and loading is never hidden here.
        LocationHelper.getInstance().initLocation().startLocation().setLocationListener(new LocationHelper.LocationCallback() {
            @Override
            public void currentLocation(AMapLocation amapLocation) {
                query = new PoiSearch.Query(searchKey, searchTypes, city);
                query.setPageSize(30);
                poiSearch = new PoiSearch(mRootView.getActivity(), query);
                // Limits the POI search to a circle of radius 1000 centred on the reported
                // latitude and longitude.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()), 1000));
                // Uses the outer presenter as the listener, so nearby results go through the same
                // onPoiSearched path as keyword searches.
                poiSearch.setOnPoiSearchListener(SelectAddressPresenter.this);
                poiSearch.searchPOIAsyn();

            }
        });
    }
}
