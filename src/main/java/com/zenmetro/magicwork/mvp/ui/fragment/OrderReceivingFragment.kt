/*
 * Shows a paged order list that a presenter fills, and sends each tap to a detail screen only once
 * the user has agreed to a protocol. The presenter loads data on resume, on swipe, from the empty
 * view's button and on load-more, and reports back through the View callbacks: count, loading
 * spinner and empty state. Dagger injects the adapter and layout manager before initData wires
 * them to the RecyclerView. A scroll listener adds up vertical offset and shows the order count
 * once it passes the header height that setOrderCount sets.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.di.component.DaggerOrderReceivingComponent
import com.zenmetro.magicwork.di.module.OrderReceivingModule
import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract
import com.zenmetro.magicwork.mvp.presenter.OrderReceivingPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.OrderReceivingAdapter
import com.zenmetro.magicwork.mvp.ui.widget.EmptyView
import com.zenmetro.magicwork.mvp.ui.widget.PopProtocolShow

import javax.inject.Inject

import org.jetbrains.anko.dip

class OrderReceivingFragment : MySupportFragment<OrderReceivingPresenter>(), OrderReceivingContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private var mRootView: View? = null

    /**
     * Injection has to finish before initData, which reads the lateinit mAdapter and
     * mLayoutManager; the module gets this fragment as its view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderReceivingComponent.builder().appComponent(appComponent)
                .orderReceivingModule(OrderReceivingModule(this))
                .build().inject(this)

    }

    /**
     * Reloads the first page each time the fragment resumes, so the list is fetched again after
     * coming back from another screen.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * The inflated root is kept because the protocol popup is anchored under it.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_order_await, container, false)
        return mRootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The empty view's refresh action runs the same full reload as a swipe.
        mEmptyView = EmptyView(context)
        mEmptyView!!.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })
        ArmsUtils.configRecycleView(requireView().findViewById(R.id.rl_order) as RecyclerView, mLayoutManager)
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        mAdapter.setOnLoadMoreListener(this)
        requireView().findViewById<RecyclerView>(R.id.rl_order).adapter = mAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(Color.rgb(47, 223, 189))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(this)
        requireView().findViewById<ImageView>(R.id.img_back_to)?.onSingleClick {
            activity?.finish()
        }
        // A tap navigates only when checkIsAgreeProtocol returns true; otherwise the popup is
        // shown and the tap is dropped. The jobId is forced non-null with !! and turned into a
        // string by appending "".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (checkIsAgreeProtocol()) ARouter.getInstance().build("/order/detail")
                    .withString("orderStatus", "0")
                    .withInt("isWaitByGet", 1)
                    .withString("jobId", mAdapter.data[position].jobId!! + "")
                    .navigation()
        }
        requireView().findViewById<RecyclerView>(R.id.rl_order).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // mScrollY is a running sum of dy. For example, with topHeight at 465 px, scrolling
            // 300 and then 200 gives 500, so the count is shown; scrolling back 100 gives 400, so
            // it hides again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the order count once the list is scrolled past the top header
                mScrollY += dy
                requireView().findViewById<TextView>(R.id.tv_num)?.visibility = if (mScrollY >= topHeight) View.VISIBLE else View.GONE
            }
        })
    }

    private var pro: PopProtocolShow? = null


    /**
     * Only closes the popup; the user must tap the item again to navigate.
     */
    override fun agreeProtocolSuccess() {
        pro?.dismiss()
    }

    /**
     * topHeight is nonzero only while searching. When it is 0, mScrollY >= 0 holds from the start,
     * so the count shows without scrolling.
     */
    override fun setOrderCount(totalCount: String, hadSearching: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_num)?.text = getString(R.string.order_num, totalCount)
        topHeight = if (hadSearching) (activity as Context).dip(155) else 0
        requireView().findViewById<View>(R.id.view_bg)?.visibility = if (hadSearching) View.VISIBLE else View.GONE

    }

    /**
     * Any stored value other than 1 counts as not agreed. The popup is built once and reused, and
     * its callback asks the presenter to record agreement. It is shown only while the fragment is
     * resumed and its activity is not finishing, but false is returned either way.
     */
    private fun checkIsAgreeProtocol(): Boolean {
        if (LoginHelper.getIsAgreedProtocol() != 1) {
            if (pro == null) {
                pro = PopProtocolShow(requireContext()) {
                    mPresenter.agreeProtocol()
                }
            }
            if (isResumed && activity != null && !activity!!.isFinishing)
                pro?.showAsDropDown(mRootView)
            return false
        } else {
            return true
        }
    }

    override fun showSwipeLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
    }

    override fun hideSwipeLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
    }

    /**
     * The !! throws if the fragment was created without arguments rather than through newInstance.
     */
    override fun getIsJobSearching(): Boolean {
        return arguments!!.getBoolean("isJobSearching")
    }

    override fun toAwaitReceiving(jobId: String) {
        ARouter.getInstance().build("/order/awaitReceivingList")
                .withString("jobId", jobId)
                .navigation()
    }

    /**
     * The empty state is handed to EmptyView together with the adapter.
     */
    override fun setEmpty() {
        mEmptyView!!.setEmptyType(2, mAdapter)
    }

    override fun endLoadMore() {
    }

    override fun setData(data: Any) {
    }

    /**
     * Passing false asks the presenter for the next page rather than a reload.
     */
    override fun onLoadMoreRequested() {
        mPresenter.getWorkmenProjectGroupPendingROrderList(false)
    }

    override fun startLoadMore() {
    }

    /**
     * Passing true reloads from the first page; onResume and the empty view also reach this
     * method.
     */
    override fun onRefresh() {
        mPresenter.getWorkmenProjectGroupPendingROrderList(true)
    }

    @Inject
    lateinit var mLayoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager

    @Inject
    lateinit var mAdapter: OrderReceivingAdapter

    companion object {
        /**
         * Stores the flag in the arguments, where getIsJobSearching reads it back.
         */
        fun newInstance(isJobSearching: Boolean): OrderReceivingFragment {
            val fragment = OrderReceivingFragment()
            val args = Bundle()
            args.putBoolean("isJobSearching", isJobSearching)
            fragment.arguments = args
            return fragment
        }
    }

    protected var mScrollY = 0

    protected var topHeight = 0
}
