/*
 * Runs a screen that searches for workers by the text in the search field, lists the results and
 * lets the user invite each one to a project group or share an invite link. The search text, page
 * and projectGroupId go to the presenter, which replies through searchSuccess or searchError, and
 * those toggle the list and the empty view. Invite taps call joinInvite, and joinInviteSuccess
 * marks the matching rows as invited. The invite button fetches share data into four fields
 * through getResultSuccess, which then opens a popup whose WeChat and QR-code actions read those
 * fields.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setViewEnable
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.InviteResult
import com.zenmetro.magicwork.common.data.entity.Job
import com.zenmetro.magicwork.common.data.entity.SearchResult
import com.zenmetro.magicwork.common.data.entity.WorkerType
import com.zenmetro.magicwork.common.utils.AppKits
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.QRCodeUtil
import com.zenmetro.magicwork.common.utils.ToastUtil
import com.zenmetro.magicwork.common.utils.UMengShareUtil
import com.zenmetro.magicwork.di.component.DaggerSearchWorkerComponent
import com.zenmetro.magicwork.di.module.SearchWorkerModule
import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract
import com.zenmetro.magicwork.mvp.presenter.SearchWorkerPresenter
import com.zenmetro.magicwork.mvp.ui.widget.SecondWorkTypePicker
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *  描述：查找工人
 */
class SearchWorkerActivity : MySupportActivity<SearchWorkerPresenter>(), SearchWorkerContract.View, UMShareListener {
    /**
     * Must be assigned before initData runs initToolbar, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    //邀请类型
    var inviteType = INVITE_TYPE_PROJECT
    /**
     * A plain field so the injector class can set it; it is filled from the intent extra during
     * setupActivityComponent, before any search uses it.
     */
    @JvmField
    var projectGroupId: String? = null

    private var view_List: ShowListView<SearchResult>? = null
    /**
     * Any platform that reports success gets the same message.
     */
    override fun onResult(share_media: SHARE_MEDIA) {
        showMessage("分享成功")
        when (share_media) {
            SHARE_MEDIA.QQ -> {
            }
            SHARE_MEDIA.WEIXIN -> {
            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
            }
        }
    }

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        showMessage("分享失败")
    }

    private var mInvitePop: PopupWindow? = null
    private var shareIcon: String? = null
    private var shareTitle: String? = null
    private var shareContent: String? = null
    private var shareUrl: String? = null
    override fun onCancel(share_media: SHARE_MEDIA) {
        showMessage("取消分享")
    }

    /**
     * ARouter injection runs first so projectGroupId is set; Dagger then builds the component with
     * a module bound to this view and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerSearchWorkerComponent.builder()
                .appComponent(appComponent)
                .searchWorkerModule(SearchWorkerModule(this))
                .build()
                .inject(this)
    }

    override fun onStart(share_media: SHARE_MEDIA) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_worker
    }

    /**
     * The toolbar and search field are set up before the list, so the search callbacks can read
     * the field as soon as the list asks for data.
     */
    override fun initData(savedInstanceState: Bundle?) {

        initToolbar()

        initEditText()

        // The reply arrives in getResultSuccess, which stores the share data and opens the invite
        // popup.
        findViewById<TextView>(R.id.tv_invite_worker)?.onSingleClick {
            mPresenter.getInviteResult()
        }

        view_List = ShowListView(
                this,
                initItemShowView(),
                R.layout.item_search_worker,
                {
                    // The list passes in a value whose string form becomes the page argument of
                    // the search.
                    startSearch(it.toString())
                },
                {
                    hideLoading()
                },
                showFooter = false,
                autoLoad = false
        )

        findViewById<LinearLayout>(R.id.ll_list)?.addView(view_List)

        // The list stays hidden until searchSuccess reveals it, so nothing shows while the first
        // request is pending.
        view_List?.visibility  = View.INVISIBLE
        // Initial search for page "1", made with whatever text the field holds, which may be
        // empty.
        startSearch("1")

    }

    override fun setPageName(): String {
        return "查找工人"
    }

    private fun initToolbar() {
        //toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            killMyself()
        }
    }


    private fun initItemShowView(): (BaseViewHolder, SearchResult) -> Unit {
        // Only project mode fills in a row; in any other mode the row layout is left as inflated.
        return { holder, item ->
            if (inviteType == INVITE_TYPE_PROJECT){
                //项目邀请工人
                holder
                        .setText(R.id.tv_worker_name,item.name)
                        .setText(R.id.txt_worker_type,item.wtName)
                // Throws if wtName is null; a type name ending in that suffix gets the leader
                // placeholder icon instead of the worker one.
                val isGroupLeader = item.wtName!!.endsWith("组长")
                //组长标识图片
                GlideUtil.setImage(this,item.pic,
                        if (isGroupLeader) R.drawable.gongtou_bai else R.drawable.gongren_bai,
                        holder.getView(R.id.iv_worker_icon))

                val ratingView = holder.getView<AppCompatRatingBar>(R.id.rb_worker_ratingbar)
                // With max 100 the score reads as a percentage; a score of 50 fills half the bar.
                ratingView.max = 100
                ratingView.progress  = item.score

                // Invite is allowed only for a worker not in another company's project, not
                // already in this one and with no pending status. For example isCom=1, isJoin=0,
                // status=0 enables the button; status=1 disables it.
                val enable = item.isCom != 2 && item.isJoin == 0 && item.status == 0

                holder
                        .setViewOnsingleClic(R.id.iv_worker_icon) {
                            ARouter.getInstance().build("/user/info").withString("userId", "${item.id!!}").navigation()
                        }
                        .setViewOnsingleClic(R.id.txt_invite) {
                            mPresenter?.joinInvite(item.id,item.pgjId)
                        }
                        .setViewEnable(R.id.txt_invite,enable)
                        .setBackgroundRes(R.id.txt_invite,
                                    if (enable) R.drawable.shape_yellow_circle_bg
                                    else R.drawable.shape_grey_circle_stroke_bg)
                        .setTextColor(R.id.txt_invite,
                                    getColorByRes(this,if (enable) R.color.white else R.color.black_99))

                        .setText(R.id.txt_invite,
                                    if (item.isJoin == 0){
                                        // The label follows the same fields as enable: with
                                        // isJoin=0, isCom 0 or 1 picks a text from status 0, 1 or
                                        // 2, isCom 2 gives the other-company text, and any other
                                        // value gives an empty label.
                                        when(item.isCom){//0:非本公司项目未成员;1:本公司项目未成员;2:加入其他公司项目
                                            0,1 -> when(item.status){
                                                0 -> "邀请加入"
                                                1 -> "已邀请"
                                                2 -> "已申请"
                                                else -> ""
                                            }
                                            2 -> "已加入其他公司"
                                            else -> ""
                                        }
                                    }else{//是否在这个项目里面
                                        // isJoin=1 shows the joined text; any other non-zero value
                                        // leaves the label empty.
                                        if (item.isJoin == 1)
                                            "已加入订单"
                                        else ""
                                    })

            }
        }
    }


    private fun initEditText(){
        val edt_search = findViewById<EditText>(R.id.edt_search)!!
        // Returning false means the editor's own handling of the action still runs after this
        // listener.
        edt_search.setOnEditorActionListener { v, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                // Refreshing the list rather than calling startSearch directly; the query text is
                // read from the field again inside startSearch.
                view_List?.goRefresh()

                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)//强制隐藏键盘
            }
            false
        }
        findViewById<TextView>(R.id.tv_search_cancel)?.onSingleClick {
            view_List?.goRefresh()

            // Uses the search field's window token, since the tapped view is the cancel label.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edt_search.windowToken, 0)//强制隐藏键盘
        }
    }


    /**
     * 开始搜索
     */
    private fun startSearch(page:String){

        // The trim drops every character at or below a space from both ends, so tabs, newlines and
        // control characters go as well as spaces.
        val searchStr = findViewById<EditText>(R.id.edt_search)!!.text.toString().trim { it <= ' ' } //输入的内容
        // Project mode sends text, group id and page; any other mode sends only the text to the
        // company lookup.
        if (inviteType == INVITE_TYPE_PROJECT){
            mPresenter.getWorkerByPhoneOrName(searchStr,projectGroupId,page)
        }else{
            mPresenter.getWorkerForCompany(searchStr)
        }
    }

    /**
     * 搜索成功
     */
    override fun searchSuccess(list: ArrayList<SearchResult>, type: Int) {
        findViewById<LinearLayout>(R.id.rl_empty)!!.visibility = View.GONE
        view_List?.visibility  = View.VISIBLE
        // The type value is passed through unchanged to the list.
        view_List?.setListData(list,type)

    }

    override fun searchError() {
        // The empty view is shown only when the field has text, so a failed search with an empty
        // query leaves the screen as it was.
        if (findViewById<EditText>(R.id.edt_search)!!.text.toString().isNotEmpty()){
            findViewById<LinearLayout>(R.id.rl_empty)!!.visibility = View.VISIBLE
            view_List!!.visibility  = View.INVISIBLE
        }
    }

    /**
     * 邀请加入项目结果
     */
    override fun joinInviteSuccess(id:String) {
        ToastUtil.showToast(_activity, "邀请成功，待对方确认")

        // Every row with the same id gets status 1, which by the rule in initItemShowView disables
        // its button and changes its label once notifyData redraws the rows.
        view_List?.getAdapterDatas()?.let {
            for (item in it){
                if (item.id == id){
                    item.status = 1
                }
            }
        }
        view_List?.notifyData()

    }

    override fun showUMengInviteDialog() {
        val inviteContent = ArmsUtils.inflate(_activity, R.layout.pop_search_ument_invite)
        val tv_cancel = inviteContent.findViewById<TextView>(R.id.tv_cancel)
        val rl_dismiss = inviteContent.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val tv_invite_weixin = inviteContent.findViewById<TextView>(R.id.tv_invite_weixin)
        val tv_invite_code = inviteContent.findViewById<TextView>(R.id.tv_invite_code)

        // A full-screen popup with a transparent background, so the dimmed layout in the content
        // view acts as the backdrop and touches outside close it.
        mInvitePop = PopupWindow(_activity)
        mInvitePop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        mInvitePop!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        mInvitePop!!.contentView = inviteContent
        mInvitePop!!.isOutsideTouchable = true
        mInvitePop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mInvitePop!!.showAtLocation(findViewById<LinearLayout>(R.id.ll_content), Gravity.CENTER, 0, 0)

        //取消
        tv_cancel.setOnClickListener { dismissUMengInviteDialog() }

        //----------------------------------------------微信社交分享----------------------------------------------------------------------

        //微信
        tv_invite_weixin.setOnClickListener {
            // Does nothing until getResultSuccess has stored a non-empty URL.
            if (TextUtils.isEmpty(shareUrl))return@setOnClickListener
            val web = UMengShareUtil.init().createShareWeb(_activity,GlideUtil.checkWebUrl(shareUrl),shareContent,shareTitle,shareIcon)
            UMengShareUtil.init().shareWithUrl(_activity,SHARE_MEDIA.WEIXIN,web,this)
        }

        //分享二维码
        tv_invite_code.setOnClickListener {
            showCodePop()
        }



        // A tap on the backdrop closes the popup directly instead of going through
        // dismissUMengInviteDialog.
        rl_dismiss.setOnClickListener { mInvitePop!!.dismiss() }

    }

    /**
     * 展示二维码窗口
     */
    private fun showCodePop(){
        val codeViewContent = ArmsUtils.inflate(_activity, R.layout.pop_qrcode)
        val rl_dismiss = codeViewContent.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val iv_qrcode = codeViewContent.findViewById<ImageView>(R.id.iv_qrcode)
        val tv_close = codeViewContent.findViewById<TextView>(R.id.tv_close)

        // 200dp converted to pixels gives a square QR bitmap that is the same physical size on any
        // screen density.
        val twoSize = AppKits.Dimens.dpToPx(_activity,200f).toInt()
        iv_qrcode.setImageBitmap(
                QRCodeUtil.createQRImage(
                        GlideUtil.checkWebUrl(shareUrl),
                        twoSize,
                        twoSize,
                        null)
        )

        // A separate popup opened on top of the invite popup, which stays open underneath.
        val codePop = PopupWindow(_activity)
        codePop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        codePop!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        codePop!!.contentView = codeViewContent
        codePop!!.isOutsideTouchable = true
        codePop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        codePop!!.showAtLocation(findViewById<LinearLayout>(R.id.ll_content), Gravity.CENTER, 0, 0)

        //关闭
        tv_close.setOnClickListener {
            codePop!!.dismiss()
        }
        //隐藏
        rl_dismiss.setOnClickListener {
            codePop!!.dismiss()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded so the share SDK can finish the share and report back to
        // onResult, onError or onCancel.
        UMShareAPI.get(_activity).onActivityResult(requestCode, resultCode, data)
    }


    override fun dismissUMengInviteDialog() {
        // Throws if called before showUMengInviteDialog has created the popup.
        mInvitePop!!.dismiss()
    }
    override fun showSelectJobDialog(jobs: ArrayList<Job>, userId: String) {
        // An empty job list shows a message and opens no picker.
        if (jobs.size == 0){
            showMessage("没有岗位匹配该工人")
            return
        }

        val workerTypeLists = ArrayList<WorkerType>()
        for (index in jobs.indices){
            val workerTypeEntity = WorkerType()
            // Each job becomes a picker entry with the same id and name; a job with a null id
            // throws here.
            workerTypeEntity.id = jobs[index].id!!
            workerTypeEntity.name = jobs[index].name
            workerTypeLists.add(workerTypeEntity)
        }

        val header = ArmsUtils.inflate(this, R.layout.picker_header)
        val str_cancel = header.findViewById<TextView>(R.id.tv_cancel)
        val str_confirm = header.findViewById<TextView>(R.id.tv_confirm)
        val tv_header_content = header.findViewById<TextView>(R.id.tv_header_content)

        val workerPicker = SecondWorkTypePicker<WorkerType>(this,workerTypeLists)
        workerPicker.setTopLineHeight(0)
        workerPicker.setCanceledOnTouchOutside(false)
        workerPicker.setHeaderView(header)
        // The picker stays open when nothing is selected; once at least one entry is chosen it is
        // dismissed.
        workerPicker.setOnItemPickListener { _, selected ->
            //请选择施工工种
            val workerTypeList = ArrayList<String?>()
            for (index in selected.indices){
                workerTypeList.add(selected[index].id)
            }
            if (workerTypeList.size == 0){
                ArmsUtils.snackbarText("请选择施工工种")
                return@setOnItemPickListener
            }

            workerPicker.dismiss()

        }
        str_cancel.text = "取消"
        tv_header_content.text = "请选择施工工种"
        str_cancel.setOnClickListener { workerPicker.dismiss() }
        // Confirm calls onSubmit on the picker instead of dismissing it, so the selection check in
        // the listener runs.
        str_confirm.setOnClickListener { workerPicker.onSubmit() }
        workerPicker.show()

    }

    /**
     * These four fields must be filled before the popup opens, because its WeChat and QR-code
     * actions read them when tapped.
     */
    override fun getResultSuccess(result: InviteResult) {
        shareIcon     =   result.icon
        shareTitle    =   result.title
        shareContent  =   result.content
        shareUrl      =   result.url

        //显示分享窗口
        showUMengInviteDialog()


    }

    /**
     * inviteType starts at INVITE_TYPE_PROJECT, which selects the project search and the row
     * rendering.
     */
    companion object {
        //邀请类型
        val INVITE_TYPE_PROJECT = 0    //项目邀请工人

    }

}
