/*
 * Shows one work order's details and offers the action buttons that fit the viewer's state. Route
 * extras fill the public fields, and Dagger supplies the adapters and layout managers. initData
 * may override those fields for push launches, then attaches the lists and toolbar clicks. Every
 * onResume asks the presenter for the detail, and the presenter answers through showOrderDetail,
 * which resets and repaints the page. Each bottom button's visible label doubles as its action
 * key, so goDo chooses what to do by the label text. Sharing fetches share info first, then shows
 * a popup whose chosen platform leads to share.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.toArrayStringForBean
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.getShareInfo
import com.zenmetro.magicwork.anko.getTags
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.Jober
import com.zenmetro.magicwork.common.data.entity.OrderDetail
import com.zenmetro.magicwork.common.data.entity.OrderShareInfo
import com.zenmetro.magicwork.common.data.entity.RecruitList
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.SystemUtils
import com.zenmetro.magicwork.common.utils.UMengShareUtil
import com.zenmetro.magicwork.di.component.DaggerOrderDetailComponent
import com.zenmetro.magicwork.di.module.OrderDetailModule
import com.zenmetro.magicwork.mvp.contract.OrderDetailContract
import com.zenmetro.magicwork.mvp.presenter.OrderDetailPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter
import com.zenmetro.magicwork.mvp.ui.adapter.GroupMemberAdapter
import com.zenmetro.magicwork.mvp.ui.fragment.OrderFragment
import com.zenmetro.magicwork.mvp.ui.widget.SharePopupWindow
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.view.flowlayout.FlowLayout

import javax.inject.Inject

import org.jetbrains.anko.dip

/**
 * 订单详情页面
 */
@Route(path = "/order/detail")
class OrderDetailActivity : MySupportActivity<OrderDetailPresenter>(), OrderDetailContract.View {
    /**
     * Used as the detail key when isWaitByGet is not 1, and passed to the exit, evaluate and share
     * calls; recruit rows compare their pgId with it to mark the current group.
     */
    @JvmField
    var projectGroupId: String? = null//项目组ID

    /**
     * Used as the detail key when isWaitByGet is 1; showOrderDetail overwrites it with the first
     * group member's jobId whenever the member list is non-empty.
     */
    @JvmField
    var jobId: String? = null//待加入的订单号

    /**
     * Compared as a string with OrderFragment.ORDER_TYPE_JOINED to choose between the exit button
     * and the evaluate button; also passed through to the detail request.
     */
    @JvmField
    var orderStatus: String? = null//如果是组员 orderStatus

    /**
     * 是否显示返回首页按钮，1为显示
     */
    @JvmField
    var isShowGoHome = 0

    /**
     * The value 1 selects the to-join flow: the detail is fetched by jobId, ll_mid is shown and
     * the apply or invite buttons appear. Any other value selects the member flow.
     */
    @JvmField
    var isWaitByGet = 0 //1是待加入

    /**
     * Layout manager for the group member list rl_worker.
     */
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var mGroupMemberAdapter: GroupMemberAdapter

    @Inject
    lateinit var mEnvironmentAdapter: EnvironmentAdapter

    /**
     * Layout manager for the environment photo list rv_environment.
     */
    @Inject
    lateinit var mHorizontalManager: LinearLayoutManager

    /**
     * The last detail received; goDo's evaluate and invite branches read it, and toShare refetches
     * when it is null.
     */
    private var orderDatail: OrderDetail? = null

    /**
     * Created on the first share and reused for later shares.
     */
    internal var popupWindow: SharePopupWindow? = null

    /**
     * Stored before the popup opens, so the popup's platform callback always shares the newest
     * info.
     */
    private var shareInfo: OrderShareInfo? = null

    /**
     * Holds one preview entry per projectPathMap item, in the same order as the environment
     * adapter, so a tapped position maps to its own image.
     */
    internal var medias = java.util.ArrayList<LocalMedia>()

    /**
     * Returns this activity; it is the receiver for the checkLoginStatus and checkAuth extensions
     * in goDo.
     */
    override fun getActivity(): OrderDetailActivity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_detail
    }

    /**
     * Route extras are copied into the fields here, before initData runs, so a push launch can
     * still override them there.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)

        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(OrderDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Data may already be set by ARouter; a push launch overrides only the key its mode needs and
     * leaves the other fields as the route set them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (intent.getStringExtra("fromPush") == "1") {//判断是通过推送进来的，待加入或者组员加入


            // Defaults to 1 when the push carries no value, so a push without this extra opens the
            // to-join view.
            isWaitByGet = intent.getIntExtra("isWaitByGet", 1)

            if (isWaitByGet == 1) {//待加入
                jobId = intent.getStringExtra("jobId")
            } else {
                projectGroupId = intent.getStringExtra("projectGroupId")
                orderStatus = intent.getStringExtra("orderStatus")

            }

        }

        // The adapters must be attached before the first showOrderDetail; the first fetch happens
        // in onResume, which runs after initData.
        BindLayout()

        setClickListeners()

    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.img_back_to)?.onSingleClick {
            killMyself()
        }
        findViewById<ImageView>(R.id.img_share)?.onSingleClick {//分享
            toShare()
        }
        findViewById<TextView>(R.id.txt_back_to_home)?.onSingleClick {
            toMain()
        }
    }

    /**
     * Passes MainActivity to the app manager's killAll, which keeps that screen and closes the
     * others; any exception is swallowed and the page stays open.
     */
    override fun toMain() {
        try {
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killAll(MainActivity::class.java)
        } catch (e: Exception) {

        }
    }

    /**
     * 底部按钮响应
     */
    private fun goDo(type: String?) {
        // The type is the button label, matched against the DO_TYPE constants. Applying needs a
        // passed login check and then a passed auth check. Exiting asks for confirmation first.
        // Agreeing to an invitation needs auth, while refusing needs none; both send pgAppId, with
        // "1" for agree and "2" for refuse. DO_TYPE_HAD_APPLY matches no branch, so the applied
        // button does nothing.
        if (type == DO_TYPE_APPLY_IN) {
            //申请加入
            if (!getActivity().checkLoginStatus()) return
            if (!getActivity().checkAuth()) return
            mPresenter.joinApplication(jobId)
        } else if (type == DO_TYPE_APPLY_OUT) {
            //退出订单
            DialogUtil.showCommonDialog(this, "温馨提示", "确定退出当前订单吗?", "确定", "取消",
                { mPresenter.outTheOrder(projectGroupId) }, { }, false, true)
        } else if (type == DO_TYPE_PRAISED || type == DO_TYPE_PRAISE) {
            //评价
            if (this@OrderDetailActivity.orderDatail != null) {
                // Role "3" opens the evaluate page with role "1" and hadEva. For example,
                // evaluteType "1" gives hadEva "2", and any other value gives "1". Every other
                // role goes to the group's evaluation list.
                if (LoginHelper.getRole() == "3") {
                    ARouter.getInstance().build("/worker/evaluate")
                        .withString("role", "1")
                        .withString("projectGroupId", projectGroupId)
                        .withString("memberId", this@OrderDetailActivity.orderDatail?.pgmId)
                        .withString(
                            "hadEva",
                            if (this@OrderDetailActivity.orderDatail?.evaluteType != "1") "1" else "2"
                        )//是否已经评论
                        .navigation()
                } else {

                    ARouter.getInstance().build("/order/evalateList")
                        .withString("projectGroupId", projectGroupId)
                        .navigation()
                }
            }
        } else if (type == DO_TYPE_AGREE) {
            //同意加入
            if (getActivity().checkAuth()) mPresenter.joinInviterAuth(orderDatail?.pgAppId, "1")
        } else if (type == DO_TYPE_REFUSED) {
            //拒绝
            mPresenter.joinInviterAuth(orderDatail?.pgAppId, "2")
        }
    }

    /**
     * Refetches on every return to the page, so results from evaluation, joining or login pages
     * show up without any extra call.
     */
    override fun onResume() {
        super.onResume()
        getDetailInfo()
    }

    /**
     * The tap listener previews medias at the tapped position, which relies on showOrderDetail
     * filling medias in the same order as the adapter data.
     */
    private fun BindLayout() {
        ArmsUtils.configRecycleView(findViewById(R.id.rl_worker), mLayoutManager)
        findViewById<RecyclerView>(R.id.rl_worker).adapter = mGroupMemberAdapter

        ArmsUtils.configRecycleView(findViewById(R.id.rv_environment), mHorizontalManager)
        findViewById<RecyclerView>(R.id.rv_environment).adapter = mEnvironmentAdapter

        mEnvironmentAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                PictureSelector.create(_activity).externalPicturePreview(position, medias)
            }
        }

    }

    /**
     * The detail is refetched when none is loaded or jobId is empty, but the request is not
     * awaited, so getShareInfo below uses projectGroupId and jobId as they stand now.
     */
    private fun toShare() {
        if (orderDatail == null) {
            getDetailInfo()
        } else {
            if (jobId.isNullOrEmpty()) {
                getDetailInfo()
            }
        }

        showLoading()
        // The first lambda receives the share info and opens the popup; the second lambda hides
        // the loading indicator.
        getShareInfo(projectGroupId, jobId, {
            shareInfo = it
            // The popup is built once; its callback reads the shareInfo field instead of capturing
            // it, so later shares use the latest info.
            if (popupWindow == null) {
                popupWindow = SharePopupWindow(_activity) { platform ->
                    this@OrderDetailActivity.share(platform, shareInfo!!)
                }
            }
            // Shown centred on screen, using the title view as the anchor.
            popupWindow!!.showAtLocation(findViewById<TextView>(R.id.txt_title), Gravity.CENTER, 0, 0)
        }, {
            hideLoading()
        })
    }

    /**
     * Forwards results to UMShareAPI so share callbacks can complete; a request code of 200
     * together with a result code of 200 also triggers a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        UMShareAPI.get(_activity).onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == 200) getDetailInfo()

    }

    /**
     * For example, isWaitByGet 1 with jobId "J" calls getOrderDetail("J", false, orderStatus); any
     * other value sends projectGroupId with true.
     */
    private fun getDetailInfo() {
        mPresenter.getOrderDetail(if (isWaitByGet == 1) jobId else projectGroupId, isWaitByGet != 1, orderStatus)
    }

    /**
     * popupWindow is dereferenced with !!, so this runs only from the popup's own callback, after
     * toShare has created it. WeChat Moments uses remark as the text, and other platforms use
     * title.
     */
    fun share(media: SHARE_MEDIA, content: OrderShareInfo) {
        popupWindow!!.dismiss()

        val text = if (media == SHARE_MEDIA.WEIXIN_CIRCLE)
            content.remark
        else content.title
        val web = UMengShareUtil.init().createShareWeb(
            getActivity(),
            content.url, content.content, text, content.icon
        )

        // Each share outcome is reported to the user as a short message; onStart does nothing.
        UMengShareUtil.init().shareWithUrl(getActivity(), media, web, object : UMShareListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onResult(p0: SHARE_MEDIA?) {
                showMessage("分享成功")
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
                showMessage("取消分享")
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                showMessage("分享失败")
            }
        })
    }

    /**
     * Both buttons, the bottom bar and the person info are hidden first, so a repaint leaves none
     * of the previous state's buttons; setTvStyleAndClick shows the bar again for any button it
     * sets.
     */
    override fun showOrderDetail(result: OrderDetail) {

        orderDatail = result
        if (orderDatail == null) return

        val txt_do_1 = findViewById<TextView>(R.id.txt_do_1)
        txt_do_1.visibility = View.GONE
        val txt_do_2 = findViewById<TextView>(R.id.txt_do_2)
        txt_do_2.visibility = View.GONE

        findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE

        findViewById<LinearLayout>(R.id.ll_man_info)?.visibility = View.GONE

        // Logged in to-join: status "0" shows apply, "1" shows refuse and agree, "2" shows a grey
        // applied button, and other statuses show no button. Logged-in member: joined shows exit
        // and person info, otherwise evaluateType "0" shows evaluate, else view evaluations. Not
        // logged in: apply, which goDo sends through the login check.
        if (LoginHelper.isLogin()) {
            if (isWaitByGet == 1) {//待加入
                when (result.status) {
                    ORDER_TYPE_WAIT_IN -> {
                        setTvStyleAndClick(findViewById(R.id.txt_do_1), DO_TYPE_APPLY_IN, STYLE_YELLOW_1)
                    }//申请加入
                    ORDER_TYPE_BE_INVITED -> {
                        setTvStyleAndClick(findViewById(R.id.txt_do_1), DO_TYPE_REFUSED, STYLE_GREY_2)//拒绝
                        setTvStyleAndClick(findViewById(R.id.txt_do_2), DO_TYPE_AGREE, STYLE_YELLOW_1)//同意加入
                    }//被邀请
                    ORDER_TYPE_APPLYING -> {
                        setTvStyleAndClick(findViewById(R.id.txt_do_1), DO_TYPE_HAD_APPLY, STYLE_GREY_1)
                    }//已申请

                }

                findViewById<LinearLayout>(R.id.ll_mid)?.visibility = View.VISIBLE
            } else {
                if (orderStatus == OrderFragment.ORDER_TYPE_JOINED.toString()) {//已加入
                    findViewById<LinearLayout>(R.id.ll_man_info)?.visibility = View.VISIBLE
                    setTvStyleAndClick(findViewById(R.id.txt_do_1), DO_TYPE_APPLY_OUT, STYLE_GREY_2)//退出订单
                } else {
                    setTvStyleAndClick(
                        findViewById(R.id.txt_do_1),
                        if (this.orderDatail?.evaluteType == "0")
                            DO_TYPE_PRAISE else DO_TYPE_PRAISED, STYLE_YELLOW_1
                    )//评价
                }
                findViewById<LinearLayout>(R.id.ll_mid)?.visibility = View.GONE
            }
        } else {
            //未登录
            findViewById<LinearLayout>(R.id.ll_mid)?.visibility = View.VISIBLE
            setTvStyleAndClick(findViewById(R.id.txt_do_1), DO_TYPE_APPLY_IN, STYLE_YELLOW_1)
        }

        // The share icon shows only when projectStatus is "1"; the home link shows only when that
        // icon is hidden and isShowGoHome is 1.
        findViewById<ImageView>(R.id.img_share)?.visibility =
                if (result.projectStatus == "1") View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.txt_order_id)?.text = "订单编号：${result.orderCode}"
        findViewById<TextView>(R.id.txt_name)?.text = result.projectGroupName
        // Re-read from the extras on each render; extras must be present, and a missing key gives
        // 0.
        isShowGoHome = intent.extras!!.getInt("isShowGoHome")
        findViewById<TextView>(R.id.txt_back_to_home)?.visibility =
                if (findViewById<ImageView>(R.id.img_share)?.visibility == View.GONE && isShowGoHome == 1) View.VISIBLE else View.GONE

        // Posted with a 100 ms delay after this render's content changes, to bring the page back
        // to the top.
        findViewById<NestedScrollView>(R.id.nsv_show)?.postDelayed(
            { findViewById<NestedScrollView>(R.id.nsv_show)?.scrollTo(0, 0) },
            100
        )

        // The listener is set again on each render, so it dials the phone number from the latest
        // result.
        findViewById<LinearLayout>(R.id.ll_phone)?.onSingleClick {//总负责电话,打电话
            SystemUtils.toCall(this, result.responsiblePhone)
        }

        findViewById<TextView>(R.id.tv_charge_name)?.text = result.responsibleMan ?: ""//总负责名字
        findViewById<TextView>(R.id.txt_mention)?.text = "发布：${result.createTime?.toTimeFormat()}"//发布信息时间
        findViewById<TextView>(R.id.tv_project_id)?.text = "项目ID:" + (result.projectCode ?: "")//项目ID
        findViewById<TextView>(R.id.tv_project_name)?.text = result.projectName ?: ""//项目名称
        findViewById<TextView>(R.id.tv_send_company)?.text = result.companyName ?: ""//总包单位
        findViewById<TextView>(R.id.tv_require)?.text = result.describe//项目描述

        findViewById<TextView>(R.id.tv_project_address)?.text = result.projectLocation ?: ""//项目位置


        findViewById<TextView>(R.id.tv_time_limit)?.text = "${result.beginDate?.toTimeFormat()}-${result.endDate?.toTimeFormat()}"//项目起止时间

        // Cleared on each render; the label is split on commas, so "a,b" gives two tags, and a
        // null label leaves the area empty.
        findViewById<FlowLayout>(R.id.fl_welfare).removeAllViews()
        result.welfareLabel?.split(",")?.forEach {
            findViewById<FlowLayout>(R.id.fl_welfare).addView(
                getTags(
                    this, it, R.drawable.shape_grey_r5_stroke_bg, R.color.black_99,
                    R.layout.txt_worktype_normal2
                )
            )
        }//福利标识

        // When the list is null, the previous members and visibility remain. Otherwise the adapter
        // is cleared, given the mode and refilled, and the first member must be a Jober to supply
        // jobId.
        if (result.auxiliaryDtoList != null) {
            findViewById<RecyclerView>(R.id.rl_worker)?.visibility = View.VISIBLE

            mGroupMemberAdapter.setType(isWaitByGet)
            mGroupMemberAdapter.data.clear()
            mGroupMemberAdapter.notifyDataSetChanged()

            mGroupMemberAdapter.setNewData(result.auxiliaryDtoList)
            mGroupMemberAdapter.notifyDataSetChanged()

            if (mGroupMemberAdapter.data.size > 0) {
                jobId = (mGroupMemberAdapter.data[0] as Jober).jobId
            }
        }


        // Rebuilt on each render; the height is fixed at 70dp per row, so 3 rows take 210dp.
        if (result.indeterminateList != null && result.indeterminateList.size > 0) {//项目人员需求信息
            findViewById<LinearLayout>(R.id.ll_recruitList_show)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_recruitList)?.visibility = View.VISIBLE
            val workTypelistAdapter = ShowListView(this, getProjectOrderConvert(), R.layout.item_order_detail_project,
                    {}, {}, false, false, false
            )
            workTypelistAdapter.setBgTran()
            findViewById<LinearLayout>(R.id.ll_recruitList).removeAllViews()
            findViewById<LinearLayout>(R.id.ll_recruitList).addView(workTypelistAdapter)
            workTypelistAdapter.setNewData(result.indeterminateList)
            val params = workTypelistAdapter.layoutParams as LinearLayout.LayoutParams
            params.height = result.indeterminateList.size * dip(70)
            workTypelistAdapter.layoutParams = params
        }

        // The section is hidden only when the description is empty and there are no photos; each
        // part inside it is shown or hidden separately.
        if (result.describe.isNullOrEmpty() && (result.projectPathMap == null || result.projectPathMap.size == 0)) {
            findViewById<LinearLayout>(R.id.ll_des_and_env)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_des_and_env)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_require_title)?.visibility =
                    if (result.describe.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_require)?.visibility =
                    if (result.describe.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (result.projectPathMap != null && result.projectPathMap.size > 0) {
                findViewById<TextView>(R.id.tv_environment)?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_environment)?.visibility = View.VISIBLE
                // The adapter receives the raw paths, with null mapped to "", while medias is
                // rebuilt with checked URLs in the same order.
                mEnvironmentAdapter.setNewData(result.projectPathMap.toArrayStringForBean { it.path ?: "" })
                medias.clear()
                for (lmpos in 0 until result.projectPathMap.size) {
                    val media = LocalMedia()
                    media.path = GlideUtil.checkImageUrl(result.projectPathMap[lmpos].path)
                    medias.add(media)
                }
            } else {
                findViewById<TextView>(R.id.tv_environment)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_environment)?.visibility = View.GONE
            }
        }
    }


    /**
     * Binds one recruit row. Wages drop ".00", so "300.00" becomes "300". Counts read "招聘：a/b人".
     * The current tag shows only where pgId equals projectGroupId, and the first row gets its own
     * background.
     */
    private fun getProjectOrderConvert(): ((BaseViewHolder, RecruitList) -> Unit) {
        return { holder, item ->
            holder.setText(R.id.tv_work_type, item.wtName ?: "")
                    .setText(R.id.tv_wages, item.dayWages?.replace(".00", "") ?: "")
                    .setText(R.id.tv_in_progress, "招聘：" + item.peopleCounta + "/" + item.peopleCount + "人")
                    .setGone(R.id.iv_is_current_tag, item.pgId == projectGroupId)
                    .setBackgroundRes(R.id.item_home, if (holder.adapterPosition == 0) R.drawable.shape_white_r5_b_bg else R.drawable.shape_white_rr5_bg)
                    .setViewOnsingleClic(R.id.item_home) {
                        // Opens another detail page in to-join mode, with pgjId as jobId and the
                        // home link enabled.
                        ARouter.getInstance().build("/order/detail")
                            .withString("orderStatus", "0").withString("projectGroupId", item.pgId)
                            .withString("jobId", item.pgjId).withInt("isWaitByGet", 1)
                            .withInt("isShowGoHome", 1)
                            .navigation()
                    }

        }
    }


    /**
     * str is both the shown label and the action key later passed to goDo; a style outside the
     * three constants keeps the view's existing background and colour.
     */
    private fun setTvStyleAndClick(txt: TextView?, str: String?, style: Int) {
        txt?.text = str
        when (style) {
            STYLE_YELLOW_1 -> {
                txt?.setBackgroundResource(R.drawable.btn_confirm_r0)
                txt?.setTextColor(getColorByRes(this, R.color.white))
            }
            STYLE_GREY_1 -> {
                txt?.setBackgroundResource(R.drawable.btn_confirm_r0_grey)
                txt?.setTextColor(getColorByRes(this, R.color.white))
            }
            STYLE_GREY_2 -> {
                txt?.setBackgroundResource(R.drawable.btn_confirm_r0_grey)
                txt?.setTextColor(getColorByRes(this, R.color.black_66))
            }
        }
        txt?.visibility = View.VISIBLE

        val ll_bottom = findViewById<LinearLayout>(R.id.ll_bottom)
        if (ll_bottom?.visibility == View.GONE)
            findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE

        txt?.onSingleClick {
            goDo(str)
        }

    }

    /**
     * Each DO_TYPE value is both a button label and a goDo key, so changing a label changes what
     * it matches.
     */
    companion object {
        val STYLE_YELLOW_1 = 0
        val STYLE_GREY_1 = 1
        val STYLE_GREY_2 = 2

        val DO_TYPE_APPLY_IN = "申请加入"//申请加入

        val DO_TYPE_HAD_APPLY = "已申请"//已申请

        val DO_TYPE_APPLY_OUT = "退出订单"//退出订单

        val DO_TYPE_PRAISE = "评价"//评价

        val DO_TYPE_PRAISED = "查看评价"//查看评价

        val DO_TYPE_AGREE = "同意加入"//被邀请后同意加入

        val DO_TYPE_REFUSED = "拒绝"//被邀请后拒绝


        /**
         * Status values are compared with result.status as strings; the groups overlap, for
         * example BE_INVITED and HAD_IN are both "1", so each value has meaning only within its
         * own flow.
         */
        val ORDER_TYPE_WAIT_IN = "0"//待加入
        val ORDER_TYPE_BE_INVITED = "1"//被邀请

        val ORDER_TYPE_APPLYING = "2"//申请中

        val ORDER_TYPE_HAD_IN = "1"//已加入

        val ORDER_TYPE_HAD_OUT = "2"//已退出

        val ORDER_TYPE_HAD_CLOSED = "3"//已关闭
    }
}
