/*
 * Loads a paged list of withdrawal items and feeds the rows into the injected list and adapter.
 * getWithdrawList builds the request from the page counter. netRequestList drives the view's swipe
 * or load-more indicator. On success the rows are appended to mDatas, or replace them on refresh,
 * and then mAdapter is notified. The page counter is the only state carried between calls: a
 * refresh resets it to 1, and only a successful response advances it. Because of that, a failed
 * load-more asks for the same page again next time.
 */
package com.zenmetro.magicwork.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenmetro.magicwork.anko.netRequestList
import com.zenmetro.magicwork.common.data.entity.BaseJson
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo
import com.zenmetro.magicwork.common.global.Constants
import com.zenmetro.magicwork.common.helper.RequestHelper
import com.zenmetro.magicwork.mvp.contract.SelectWithdrawOrdersContract
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * @Describe 选择提现订单Presenter
 */
@ActivityScope
class SelectWithdrawOrdersPresenter
/**
 * mDatas and mAdapter arrive injected; the notify calls below describe changes to mDatas, so they
 * are only correct while the adapter displays that same list.
 */
@Inject
constructor(model: SelectWithdrawOrdersContract.Model, rootView: SelectWithdrawOrdersContract.View,
            private var mErrorHandler: RxErrorHandler?,
            private var mApplication: Application?, private var mImageLoader: ImageLoader?,
            private var mAppManager: AppManager?,
            internal var mDatas: MutableList<WithdrawItemInfo>,
            internal var mAdapter: CommonAdapter<WithdrawItemInfo>) : BasePresenter<SelectWithdrawOrdersContract.Model, SelectWithdrawOrdersContract.View>(model, rootView) {
    // One-based number of the next page to request.
    private var pageNumber = 1
    // Size of mDatas just before the latest append, used as the start of the inserted range; e.g.
    // 20 rows held plus 10 new gives an insert at positions 20 to 29.
    private var preEndIndex: Int = 0

    // After this runs, mErrorHandler is null, so a later getWithdrawList call would throw at the
    // !! when subscribing.
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mApplication = null
    }

    /**
     * 获取提现列表
     */
    fun getWithdrawList(pullToRefresh: Boolean) {
        // Load-more keeps whatever counter the last successful response left.
        if (pullToRefresh) pageNumber = 1

        val params = RequestHelper.getParams()
        params["page"] = "" + pageNumber.toString()
        params["size"] = Constants.PAGE_SIZE.toString()

        // The first lambda shows the indicator that matches the request kind and the second hides
        // the same one, so swipe and load-more indicators are never mixed.
        mModel.getWithdrawList(params)
                .netRequestList(mRootView, pullToRefresh,
                    {
                        if (pullToRefresh)
                            mRootView.showSwipeLoading()
                        else
                            mRootView.startLoadMore()
                    },
                    { if (pullToRefresh) mRootView.hideSwipeLoading() else mRootView.endLoadMore() })
                .subscribe(object : ErrorHandleSubscriber<BaseJson<ArrayList<WithdrawItemInfo>>>(mErrorHandler!!) {
                    override fun onNext(json: BaseJson<ArrayList<WithdrawItemInfo>>) {
                        // Returning here leaves both pageNumber and mDatas untouched.
                        if (!json.isSuccess) {
                            mRootView.showMessage(json.message)
                            return
                        }

                        // A null result becomes an empty list so the size checks, addAll and range
                        // insert below work without null handling.
                        if (json.result == null)
                            json.result = ArrayList()

                        pageNumber++
                        if (pullToRefresh) {
                            // A refresh drops the old rows before appending; an empty first page
                            // also switches the view to its empty state.
                            mDatas.clear()
                            if (json.result == null || json.result.size == 0) {
                                mRootView.setEmpty()
                            }
                        }
                        preEndIndex = mDatas.size
                        mDatas.addAll(json.result)

                        if (pullToRefresh)
                            // A refresh redraws everything, while load-more announces only the new
                            // range starting at preEndIndex.
                            mAdapter.notifyDataSetChanged()
                        else
                            mAdapter.notifyItemRangeInserted(preEndIndex, json.result.size)

                        // A short page (fewer than 10 rows, e.g. 7) is treated as the last one and
                        // ends load-more. A full page lets the next request ask for page + 1.
                        if (json.result.size < Constants.PAGE_SIZE) {
                            mAdapter.loadMoreEnd(pullToRefresh)
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                })
    }
}
