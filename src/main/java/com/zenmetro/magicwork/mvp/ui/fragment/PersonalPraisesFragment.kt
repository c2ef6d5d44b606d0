/*
 * Shows a paged evaluation list as one page of a parallax view pager; the host provides loading
 * through setGetData and hands results back with setData, so this fragment makes no requests
 * itself. Every onResume reloads page 1 as a refresh, load-more asks for pageNumber + 1, and
 * pageNumber advances only when an appended page actually brings items. setData replaces or
 * appends, updates the count label and ends load-more once a page is shorter than pageSize. The
 * host also positions the count label with setSignMagin and the list with setScrollOnLayoutManager
 * as its header moves.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.desmond.parallaxviewpager.RecyclerViewFragment
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter

/**
 * 个人主页的"我的评价"页：评价列表（分页加载），列表上方浮着评价条数
 */
class PersonalPraisesFragment : RecyclerViewFragment() {

    companion object {
        /**
         * The position is stored in arguments and read back in onCreateView; a fragment built
         * without them throws at requireArguments.
         */
        fun newInstance(position: Int) = PersonalPraisesFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    /** 由页面提供的加载：(是否刷新, 页码, 每页条数) */
    private var getData: ((Boolean, Int, Int) -> Unit)? = null
    private var pageNumber = 1
    private val pageSize = 20
    private var txtSign: TextView? = null
    private var recyclerAdapter: CommonAdapter<EvaluateInfo>? = null
    private lateinit var mLayoutMgr: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mPosition belongs to RecyclerViewFragment and tells the parallax host which page this
        // is.
        mPosition = requireArguments().getInt("position")
        val view = inflater.inflate(R.layout.fragment_personal_praises, container, false)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        txtSign = view.findViewById(R.id.txt_sign)
        mLayoutMgr = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutMgr
        recyclerAdapter = CommonAdapter(activity as Activity, R.layout.item_personal_praise, ArrayList<EvaluateInfo>(),
                object : CommonAdapter.ConvertBack<EvaluateInfo> {
                    override fun convert(helper: BaseViewHolder, item: EvaluateInfo) {
                        // 分数 0-100 折成 0-5 星
                        val stars = (item.score ?: 0).toFloat() / 20
                        helper.setText(R.id.txt_name, item.name ?: "")
                                .setText(R.id.txt_worktype, item.workName ?: "")
                                .setText(R.id.txt_time, item.createTiem?.toTimeFormat() ?: "")
                                .setText(R.id.txt_tags, item.tags ?: "")
                        helper.getView<AppCompatRatingBar>(R.id.ratingBar).rating = stars
                    }
                })
        mRecyclerView.adapter = recyclerAdapter
        // Requests the next page without changing pageNumber; it moves only when setData receives
        // a non-empty appended page.
        recyclerAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            getData?.invoke(false, pageNumber + 1, pageSize)
        }, mRecyclerView)
        // Registers the base class scroll listener so the parallax header follows this list.
        setRecyclerViewOnScrollListener()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts from page 1; until setGetData is called, getData is null and
        // nothing loads.
        pageNumber = 1
        getData?.invoke(true, pageNumber, pageSize)
    }

    fun setGetData(getData: (Boolean, Int, Int) -> Unit) {
        this.getData = getData
    }

    fun setData(list: ArrayList<EvaluateInfo>?, refresh: Boolean) {
        val items = list ?: ArrayList()
        if (refresh) {
            recyclerAdapter?.setNewData(items)
            txtSign?.text = "共${items.size}条评价"
        } else {
            // An empty page leaves pageNumber unchanged, so the next load-more asks for the same
            // page again.
            if (items.isNotEmpty()) pageNumber += 1
            recyclerAdapter?.addData(items)
            // The label counts the items loaded so far, not a server total.
            txtSign?.text = "共${recyclerAdapter?.data?.size ?: 0}条评价"
        }
        // With pageSize 20, a page of 15 ends load-more while a full page of 20 allows another
        // request.
        if (items.size < pageSize) recyclerAdapter?.loadMoreEnd() else recyclerAdapter?.loadMoreComplete()
    }

    /** 评价条数标签跟随头部的可见底边 */
    fun setSignMagin(magin: Int) {
        // Returns when the label or its params are missing; the cast assumes the label sits in a
        // FrameLayout.
        val params = txtSign?.layoutParams as FrameLayout.LayoutParams? ?: return
        params.topMargin = magin
        txtSign?.layoutParams = params
    }

    /** 评价少时列表撑不满，切到此页需要把头部恢复展开 */
    fun needToput(): Boolean = (recyclerAdapter?.data?.size ?: 0) <= 7

    override fun setScrollOnLayoutManager(scrollY: Int) {
        // A negative offset on the first item scrolls the list up by scrollY so it lines up with
        // the header's current position.
        mLayoutMgr.scrollToPositionWithOffset(0, -scrollY)
    }
}
