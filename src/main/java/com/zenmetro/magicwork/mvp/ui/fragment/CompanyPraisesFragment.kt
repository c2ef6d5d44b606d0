/*
 * Shows a paged list of company reviews in a parallax view pager page, above which floats a strip
 * of tag chips ending in a review-count label. Loading is left to a caller-set callback: goRefresh
 * and the adapter's load-more invoke getData with a refresh flag, page number and size, and
 * setData takes a loaded page with the same flag, rebuilding or extending the list and advancing
 * pageNumber. After a refresh, row 0 is a blank EvaDeail whose header view serves as a spacer. Its
 * height is set after layout to 325dp plus the floating strip's height. setTopMagin and
 * setScrollOnLayoutManager let the pager move the strip and scroll the list in step.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.desmond.parallaxviewpager.RecyclerViewFragment
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.common.data.entity.EvaDeail
import com.zenmetro.magicwork.common.data.entity.MyCompanyPraises
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter
import com.zhy.view.flowlayout.FlowLayout

import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.onRefresh

class CompanyPraisesFragment : RecyclerViewFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The arguments bundle must exist, so the fragment has to be built through newInstance;
        // otherwise this throws.
        mPosition = arguments!!.getInt("position")
        val view = inflater.inflate(R.layout.fragment_company_praises, container, false)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        fl_signs = view.findViewById(R.id.fl_signs)
        rl_floating = view.findViewById(R.id.rl_floating)
        refreshLayout = view.findViewById(R.id.refreshLayout)


        refreshLayout?.onRefresh {
            goRefresh()
        }
        setupRecyclerView()

        // The cast assumes rl_floating sits in a RelativeLayout; setSignMagin later edits this
        // same params object.
        signLayoutP = rl_floating?.layoutParams as RelativeLayout.LayoutParams?

        return view
    }
    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, so the list is rebuilt each time the fragment comes
        // back.
        goRefresh()
    }
    var fl_signs: FlowLayout?= null
    var pageNumber = 1
    var pageSize = 20
    var recyclerAdapter: CommonAdapter<EvaDeail>? = null
    var refreshLayout: SwipeRefreshLayout?= null
    var rl_floating: LinearLayout? = null
    var signLayoutP:RelativeLayout.LayoutParams?= null
    /**
     * Nothing loads until this is set; it gets true from goRefresh and false from load-more, and
     * pageNumber itself only changes in setData.
     */
    var getData: ((Boolean,Int, Int) -> Unit)?=null
 //重置加载

    fun goRefresh() {
        pageNumber = 1
        getData?.invoke(true,pageNumber,pageSize)
    }

    /**
     * Every chip TextView made by addWorkTypeView is appended here.
     */
    private val sworktypes = ArrayList<TextView>()

    private fun addWorkTypeView(it: String): View {
        val dampView = View.inflate(context, R.layout.txt_worktype_normal, null)
        val txt = dampView.findViewById<TextView>(R.id.txt)
        txt.tag = it
        setSelctStatus(txt, it)
        sworktypes.add(txt)
        return dampView
    }


    fun setSelctStatus(txt: TextView?, it: String) {
        txt?.text = it
        // The count label is told apart from real tags by this text and drawn without a chip
        // background.
        if (it.contains("条评分")) {
            txt?.setBackgroundResource(0)
        } else {
            txt?.setBackgroundResource(R.drawable.worktype_show_pinfo)
        }

        txt?.setTextColor(context!!.getColorByRes(R.color.color_FB8A04))
    }
    var headerV: View? = null
    /**
     * Reassigning layoutParams makes the new top margin take effect; before onCreateView
     * signLayoutP is null and nothing moves.
     */
    fun setSignMagin(magin: Int) {
        signLayoutP?.topMargin = magin
        rl_floating?.layoutParams = signLayoutP
    }

    /**
     * Set in setupRecyclerView; calling setScrollOnLayoutManager before onCreateView would throw.
     */
    private lateinit var mLayoutMgr: LinearLayoutManager

    override fun setScrollOnLayoutManager(scrollY: Int) {
        // Places item 0 at offset -scrollY, so the list appears scrolled by scrollY pixels.
        mLayoutMgr.scrollToPositionWithOffset(0, -scrollY)
    }

    private fun setupRecyclerView() {
        mLayoutMgr = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutMgr

        recyclerAdapter = CommonAdapter(activity as Activity,
                R.layout.item_company_info_praises,
               ArrayList<EvaDeail>(),object :CommonAdapter.ConvertBack<EvaDeail>{
            override fun convert(helper: BaseViewHolder, item: EvaDeail) {
                // Row 0 is the placeholder header, and each bind of it schedules another spacer
                // resize.
                if (helper.adapterPosition == 0){
                    headerV= helper.getView(R.id.header)
                    getTopMagin((activity as Context).dip(325))
                }
                // Scores map to five stars by dividing by 20, e.g. 80 gives 4.0 and a missing
                // score gives 3.0.
                val percent = (item.score ?: 60).toFloat() / 20
                // The header shows only on row 0 and the image only on other rows; txt_type is
                // always hidden.
                helper.setGone(R.id.header,helper.adapterPosition == 0)
                        .setGone(R.id.imageView,helper.adapterPosition != 0)
                        .setText(R.id.txtTime,item.createTime?.toTimeFormat().toString()).setText(R.id.txtName,item.companyName)
                        .setGone(R.id.txt_type, false)
                        .setText(R.id.txt_evaluate, "评分：$percent")

                val ratingbar = helper.getView<AppCompatRatingBar>(R.id.ratingBar)
                ratingbar.rating = percent

                // Holders are recycled, so old chips must be cleared or they would pile up across
                // binds.
                helper.getView<FlowLayout>(R.id.fl_worktype)?.removeAllViews()

                if (item.tags!=null){
                    val tags = item.tags!!
                    // Tags are comma separated, e.g. "a,b" gives two chips; an empty string gives
                    // one empty chip.
                    for (scale in  tags.split(",")) {
                        helper.getView<FlowLayout>(R.id.fl_worktype)?.addView(addWorkType(scale))
                    }

                }
            }
            private fun addWorkType(it: String): View {
                val dampView = View.inflate(context, R.layout.txt_worktype_normal, null)
                val txt = dampView.findViewById<TextView>(R.id.txt)
                txt?.text = it

                txt?.setBackgroundResource(R.drawable.worktype_praise)
                txt?.setTextColor(context!!.getColorByRes(R.color.black_99))

                return dampView
            }
        })

        mRecyclerView.adapter = recyclerAdapter
        recyclerAdapter?.setOnLoadMoreListener (object: BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                getData?.invoke(false,pageNumber,pageSize)
            }})

        setRecyclerViewOnScrollListener()
    }

    fun setData(personalInfo: MyCompanyPraises?, refresh:Boolean){

        if (refresh){
            fl_signs?.removeAllViews()

            // Both personalInfo and workNList must be non-null here, or the !! throws.
            if (personalInfo?.workNList?.size!! >0){
                personalInfo?.workNList!!.forEach {
                    fl_signs?.addView(addWorkTypeView(it))
                }
                // The count label comes last, e.g. tags A and B with count 12 give A, B, then the
                // label.
                fl_signs?.addView(addWorkTypeView("共${personalInfo?.count}条评分"))
            }else {

                fl_signs?.addView(addWorkTypeView("共0条评分"))
            }
        }
        // evaluateList must also be non-null; an empty list takes the else branch.
        if (personalInfo?.evaluateList?.size!! >0){
            // Advances only after a non-empty page, so the next load-more asks for the following
            // page; a first page sets 2, however many refreshes (resume, company reply) answered.
            pageNumber = if (refresh) 2 else pageNumber + 1
            if (refresh){
                if (refreshLayout != null) {
                    refreshLayout!!.isRefreshing = false
                }
                recyclerAdapter?.data?.clear()
                // A blank entry goes back at index 0 so row 0 stays the header spacer.
                recyclerAdapter?.data?.add(EvaDeail())
            }else{
                recyclerAdapter?.loadMoreComplete()
            }
            recyclerAdapter?.data?.addAll(personalInfo!!.evaluateList!!)
            recyclerAdapter?.notifyDataSetChanged()
        } else {
            if (refresh) {
                refreshLayout?.isRefreshing = false
                recyclerAdapter?.data?.clear()
                // An empty first page still keeps the spacer row so the header area stays in
                // place.
                recyclerAdapter?.data?.add(EvaDeail())
                recyclerAdapter?.notifyDataSetChanged()
            } else{
                // An empty later page means no more pages, so the load-more footer is ended.
                recyclerAdapter?.loadMoreEnd(refresh)
            }
        }
    }

    fun getTopMagin(height:Int) {
        rl_floating?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so each listener runs only once, on the next layout pass.
                rl_floating?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // The cast assumes the header view's parent is a LinearLayout; headerV is set only
                // when row 0 is bound.
                val params = headerV?.layoutParams as LinearLayout.LayoutParams
                // The header spacer must cover the given height plus the floating tag bar. The
                // bar's height is only known after layout, so this runs on the next global layout
                // pass.
                params.height = height  + rl_floating!!.height
                headerV?.layoutParams = params
            }
        })

    }

    fun needToput():Boolean{
        if (recyclerAdapter != null) {
            // The count includes the placeholder row, so true means at most six reviews are shown.
            if (recyclerAdapter?.data?.size!! <= 7) {
                return true
            }
        }
        return false
    }

    fun setTopMagin(height:Int) {
        setSignMagin(height)
        // With no rows bound yet, headerV does not exist, so the spacer is resized later when row
        // 0 binds.
        if (mRecyclerView.childCount > 0){
            getTopMagin(height)
        }
    }

    companion object {


        /**
         * The position stored here is read back into mPosition in onCreateView.
         */
        fun newInstance(position: Int) = CompanyPraisesFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}
