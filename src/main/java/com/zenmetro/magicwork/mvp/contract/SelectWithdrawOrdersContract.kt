/*
 * Declares the MVP contract for a withdraw-order list screen. The Model returns an Observable of a
 * BaseJson-wrapped list of WithdrawItemInfo built from a map of string parameters. The View offers
 * refresh and load-more indicators, an empty state and icon messages.
 */
package com.zenmetro.magicwork.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicwork.common.data.entity.BaseJson
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

interface SelectWithdrawOrdersContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

        fun showSwipeLoading()

        fun hideSwipeLoading()

        fun startLoadMore()

        fun endLoadMore()

        fun setEmpty()

        fun getActivity(): Activity

        fun showMessage(iconType: Int, message: String)

    }
    //必须要有Model层,提供数据
    interface Model : IModel {

        fun getWithdrawList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<WithdrawItemInfo>>>

    }
}
