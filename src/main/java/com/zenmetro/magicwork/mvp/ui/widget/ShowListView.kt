/*
 * A paged, pull-to-refresh list widget that inflates view_show_list and shows showData in a
 * RecyclerView through a BaseQuickAdapter. The caller supplies convert to bind each row,
 * item_layout, getdata to request a page number, and dismisDialog to run once a result is handled.
 * goRefresh requests pageStart, and the load-more listener requests the current pageIndex. The
 * caller then reports each result through setListData with GET_DATA_SUCCESS or GET_DATA_FAIL. The
 * isfreshing and isloadmoreimg flags decide whether a result replaces the list, is appended to it,
 * or is dropped. Configuration must be in place before initRecyclerView runs, because that is when
 * the adapter reads item_layout and the flags.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setWrapcontentH

import kotlinx.android.synthetic.main.view_show_list.view.*

import org.jetbrains.anko.toast

class ShowListView<T> : RelativeLayout {

    var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    /**
     * True from goRefresh until a refresh result is handled, stopRefresh or setNewData runs, or
     * the 10 s timeout fires. While it is true, goRefresh does nothing, and while it is false the
     * refresh branch of setListData ignores results.
     */
    private var isfreshing: Boolean = false//双重网络刷新判断
    /**
     * True only while a load-more request started by the adapter's listener is waiting for its
     * result.
     */
    private var isloadmoreimg: Boolean = false
    /**
     * Set by smoothMoveToPosition when the target row lies below the last visible row.
     */
    private var mShouldScroll = false
    private var mToPosition: Int = 0

    /**
     * pageIndex copies this value only when the view is built, so a later change takes effect at
     * the next goRefresh, which resets pageIndex to it.
     */
    var pageStart: Int = 1//分页，起始值
    /**
     * The next page to request. With pageStart 1, a successful refresh leaves it at 2, so the
     * first load-more asks getdata for page 2.
     */
    private var pageIndex: Int = pageStart//分页，当前读取到的最新位置

    private var canLoadmore = true
    private var autoRefresh = true//自动刷新数据
    private var canRefresh = true
    /**
     * The adapter is built over this same list, so clearing or adding to it changes the rows the
     * adapter shows.
     */
    private var showData: ArrayList<T> = ArrayList()

    var convert: ((BaseViewHolder, T) -> Unit)? = null
    var item_layout: Int = 0
    var getdata: (((pageIndex: Int) -> Unit))? = null
    var dismisDialog: (() -> Unit)? = null
    private var showBackToTop = false
    private var bgTran = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Field initializers have already run here, so convert is still null and initRecyclerView is
     * skipped; XML users must call setConfig.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_show_list, this)
        if (convert != null) {
            initRecyclerView()
        }
    }

    /**
     * isFirstLoad or autoLoad false skips the first automatic load, showFooter false turns paging
     * off, hasDivider or needDivider draws lines between rows. The screens pass headView,
     * addListener, isOrder, showTwo, showEmptyView and isGrid only with these defaults.
     */
    constructor(context: Context?,
                convert: ((BaseViewHolder, T) -> Unit)?,
                item_layout: Int,
                getdata: (((pageIndex: Int) -> Unit))?,
                dismisDialog: (() -> Unit)?,
                canRefresh: Boolean = true,
                canLoadmore: Boolean = true,
                autoRefresh: Boolean = true,
                bgTran: Boolean = false,
                showBackToTop: Boolean = true,
                headView: Boolean = false,
                addListener: Boolean = false,
                isFirstLoad: Boolean = true,
                hasDivider: Boolean = false,
                needDivider: Boolean = false,
                showFooter: Boolean = true,
                autoLoad: Boolean = true,
                isOrder: Boolean = false,
                showTwo: Boolean = false,
                showEmptyView: Boolean = true,
                isGrid: Boolean = false) : super(context) {
        View.inflate(context, R.layout.view_show_list, this)
        // convert has not been assigned yet, so this check is skipped; initRecyclerView runs once,
        // after the fields are set.
        if (this.convert != null) {
            initRecyclerView()
        }
        this.convert = convert
        this.item_layout = item_layout
        this.getdata = getdata
        this.dismisDialog = dismisDialog
        // Paging is on only when both flags are true.
        this.canLoadmore = canLoadmore && showFooter
        // Any one of the three flags set to false stops the first automatic refresh.
        this.autoRefresh = autoRefresh && isFirstLoad && autoLoad
        this.showBackToTop = showBackToTop
        this.canRefresh = canRefresh
        this.bgTran = bgTran
        // The divider is attached to the RecyclerView itself, so it stays when initRecyclerView
        // replaces the adapter.
        if (hasDivider || needDivider) {
            recycler_list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        initRecyclerView()
    }

    /**
     * Each call rebuilds the adapter over the same showData. autoRefresh is not set here, so with
     * its default of true each call also starts a refresh.
     */
    fun setConfig(convert: (BaseViewHolder.(item: T) -> Unit)?,
                  item_layout: Int,
                  getdata: (((pageIndex: Int) -> Unit))?,
                  dismisDialog: (() -> Unit)?,
                  canLoadmore: Boolean = true,
                  canRefresh: Boolean = true,
                  bgTran: Boolean = false,
                  showBackToTop: Boolean = false) {
        this.convert = convert
        this.item_layout = item_layout
        this.getdata = getdata
        this.dismisDialog = dismisDialog
        this.canLoadmore = canLoadmore
        this.showBackToTop = showBackToTop
        this.canRefresh = canRefresh
        this.bgTran = bgTran
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recycler_list.isNestedScrollingEnabled = true
        recycler_list.layoutManager = LinearLayoutManager(context)
        refresh_layout.setOnRefreshListener(object : MySwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                goRefresh()
            }
        })

        // Turning off pull-to-refresh does not stop goRefresh from being called by code or by the
        // empty view.
        refresh_layout.isEnabled = canRefresh
        if (showBackToTop) {
            iv_back_to_top?.onSingleClick {
                recycler_list.smoothScrollToPosition(0)
            }

            recycler_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val mLayoutManager = recycler_list.layoutManager
                    val firstVisibleItem = (mLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // The button appears once the first visible row is at position 3 or later; for
                    // example, row 3 at the top shows it and row 2 hides it.
                    iv_back_to_top?.visibility = if (firstVisibleItem >= 3) View.VISIBLE else View.GONE
                }
            })
        }
        empty_show?.setEmptyType(2, null)
        empty_show?.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                goRefresh()
            }
        })
        // The adapter reads item_layout now, so a layout assigned after this point is not used
        // until initRecyclerView runs again.
        mAdapter = getAdapter()
        mAdapter?.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM)
        recycler_list.adapter = mAdapter
        //加载更多需要
        if (canLoadmore) {
            mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                // pageIndex still equals pageStart when no first page has loaded yet or a refresh
                // is pending, so paging would request the start page again.
                if (pageIndex == pageStart) {
                    //没有任何数据时不允许分页调用
                    mAdapter?.loadMoreComplete()
                    return@RequestLoadMoreListener
                }
                isloadmoreimg = true
                getdata?.invoke(pageIndex)
            }, recycler_list)
        }

        if (autoRefresh) {
            goRefresh()
        }
        if (bgTran) {
            refresh_layout.setBackgroundColor(context.getColorByRes(R.color.transparent))
            recycler_list.setBackgroundColor(context.getColorByRes(R.color.transparent))
        }
    }

    fun scrollToTop() {
        recycler_list.scrollToPosition(0)
    }

    //列表及其外层布局高度设为WRAP_CONTENT
    fun setWrapContent() {
        rl_bg?.setWrapcontentH()
        refresh_layout?.setWrapcontentH()
        recycler_list?.setWrapcontentH()
        this.setWrapcontentH()
    }

    /**
     * The refresh branch runs when the list is empty or the first page is still pending; otherwise
     * the result is appended. An early return in either branch skips dismisDialog.
     */
    fun setListData(data: ArrayList<T>?, code: Int) {
        when (code) {
            GET_DATA_SUCCESS -> {
                if (showData.isEmpty() || pageIndex == pageStart) {
                    refresh_layout.isRefreshing = false
                    // A refresh result that arrives after the timeout or stopRefresh is dropped
                    // here.
                    if (!isfreshing) return
                    // A load-more result that reaches this branch only clears its flag; its rows
                    // are discarded.
                    if (isloadmoreimg) {
                        isloadmoreimg = false
                        return
                    }
                    if (data != null) {
                        showData.clear()
                        showData.addAll(data)
                        mAdapter?.notifyDataSetChanged()
                        pageIndex++
                    } else {
                        // A null result keeps the old rows and still moves past the start page if
                        // any rows exist, which re-opens paging.
                        if (showData.size > 0) {
                            pageIndex++
                        }
                    }
                    isfreshing = false
                    if (showData.size != 0) {
                        recycler_list?.visibility = View.VISIBLE
                        empty_show?.visibility = View.GONE
                        if (bgTran) rl_bg.setBackgroundColor(context.getColorByRes(R.color.transparent))
                    } else {
                        empty_show?.visibility = View.VISIBLE
                        empty_show?.setEmptyType(2, null)
                        if (bgTran) {
                            rl_bg.setBackgroundColor(context.getColorByRes(R.color.color_f0))
                        }
                    }
                } else {
                    // Resets the footer before the checks below, so even an ignored result stops
                    // the loading spinner.
                    mAdapter?.loadMoreComplete()
                    if (!isloadmoreimg)
                        return
                    if (isfreshing) {
                        isfreshing = false
                    }
                    isloadmoreimg = false
                    // An empty page marks the end of paging and leaves pageIndex unchanged, so no
                    // further page is requested.
                    if (data == null || data.size == 0) {
                        mAdapter?.loadMoreEnd()
                        return
                    }
                    // mAdapter.data is showData, so appending here also grows the list the refresh
                    // logic checks.
                    mAdapter?.data?.addAll(data)
                    mAdapter?.notifyDataSetChanged()
                    pageIndex++
                }
                dismisDialog?.invoke()
            }
            GET_DATA_FAIL -> {
                if (!isloadmoreimg) {
                    isfreshing = false
                    refresh_layout?.isRefreshing = false
                    // On a failed refresh with rows already shown, the old rows are kept and
                    // pageIndex moves past pageStart, so load-more is no longer blocked.
                    if (showData.size != 0) {
                        pageIndex++
                        context?.toast("获取数据失败，请稍后再试")
                    } else {//第一次加载数据 数据为空 显示无数据 第一次加载数据 如果加载失败了 显示占位图 提示再试一次
                        empty_show?.visibility = View.VISIBLE
                        empty_show?.setEmptyType(2, null)
                        if (bgTran) {
                            rl_bg.setBackgroundColor(context.getColorByRes(R.color.color_f0))
                        }
                    }
                } else {
                    // Only a failed load-more reaches this branch; the footer is set to its failed
                    // state and pageIndex is unchanged, so a retry asks for the same page.
                    isloadmoreimg = false
                    mAdapter?.loadMoreFail()
                }
                dismisDialog?.invoke()
            }
        }
    }

    /**
     * Starts a request for the first page unless a refresh is already running.
     */
    fun goRefresh() {
        if (isfreshing)
            return
        refresh_layout?.isRefreshing = true
        isfreshing = true
        pageIndex = pageStart
        // Clears any load-more footer state before the new first page arrives.
        mAdapter?.loadMoreComplete()
        getdata?.invoke(pageIndex)
        // The timestamp stored in the tag lets the delayed check below tell which refresh it
        // belongs to.
        refresh_layout?.tag = System.currentTimeMillis()
        // After 10.1 s, the spinner is stopped only if the tag is at least 10 s old. A later
        // refresh overwrites the tag, so a callback from an earlier refresh sees a younger stamp
        // and leaves the newer refresh running.
        refresh_layout?.postDelayed({
            if (isfreshing) {
                val timeTag = refresh_layout?.tag as? Long?
                if (timeTag != null && System.currentTimeMillis() - timeTag >= 10000) {//数据刷新时间达到10s关闭刷新并设置下拉动作结束
                    isfreshing = false
                    refresh_layout?.isRefreshing = false
                }
            }
        }, 10100)
    }

    // 获取adapter
    private fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder> =
            object : BaseQuickAdapter<T, BaseViewHolder>(item_layout, showData) {
                // Delegates row binding to the caller's convert; when convert is null, rows are
                // left unbound.
                override fun convert(helper: BaseViewHolder, item: T) {
                    convert?.invoke(helper, item)
                }
            }

    //根据indexPath滑动界面
    fun setSection(indexOf: Int?) {
        recycler_list?.apply {
            //当indexOf为null时 抛出空指针异常
            scrollToPosition(indexOf!!)
        }
    }

    /**
     * Picks how to scroll by comparing the target with the layout positions of the first and last
     * attached children.
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1))
        if (position < firstItem) {
            // 如果跳转位置在第一个可见项之前，则smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，且在最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            val movePosition = position - firstItem
            // Example: firstItem 5, lastItem 12, position 8 gives movePosition 3, and the list
            // scrolls by child 3's top so that row moves to the top.
            if (movePosition >= 0
                    && movePosition < mRecyclerView.getChildCount()) {
                val top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
            // The target is stored only for this far case, where one smooth scroll may stop with
            // the row just visible.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Replaces the rows directly without changing pageIndex or the refresh spinner; a null
     * argument keeps the current rows but still updates the empty-view state.
     */
    fun setNewData(data: ArrayList<T>?) {
        if (data != null) {
            showData.clear()
            showData.addAll(data)
            mAdapter?.notifyDataSetChanged()
        }
        isfreshing = false
        recycler_list?.apply {
            if (showData.size != 0) {
                visibility = View.VISIBLE
                empty_show?.setVisibility(View.GONE)
            } else {
                visibility = View.GONE
                empty_show?.setVisibility(View.VISIBLE)
                empty_show?.setEmptyType(2, null)
            }
        }
    }

    /**
     * Returns the adapter's backing list, which is showData, not a copy, so changes to it show up
     * after notifyData.
     */
    fun getAdapterDatas(): ArrayList<T> {
        return mAdapter?.data as ArrayList<T>
    }

    fun notifyData() {
        mAdapter?.notifyDataSetChanged()
    }

    fun setBgTran() {
        rl_bg.setBackgroundColor(context.getColorByRes(R.color.transparent))
        refresh_layout.setBackgroundColor(context.getColorByRes(R.color.transparent))
        recycler_list.setBackgroundColor(context.getColorByRes(R.color.transparent))
    }

    /**
     * Stops the spinner and lets the next goRefresh run; any late refresh result is then dropped
     * by setListData.
     */
    fun stopRefresh() {
        refresh_layout?.isRefreshing = false
        isfreshing = false
    }

    fun setOnRefreshDistanceListener(l: MySwipeRefreshLayout.OnRefreshDistanceListener) {
        refresh_layout?.setOnRefreshDistanceListener(l)
    }

    companion object {
        /**
         * Result codes that callers pass to setListData.
         */
        val GET_DATA_SUCCESS = 0
        val GET_DATA_FAIL = 1
    }
}
