/*
 * Project search screen: the user types a project name, and a paged list shows matching projects,
 * each with its work type, wages, distance, welfare tags and an apply/accept button. getShowList
 * builds the ShowListView, and initData adds it as child 0 of rl_content. Its page callback reads
 * et_search and calls mPresenter.getList. Results return through getListSuccess into setListData.
 * Row buttons call joinApplication or joinInviterAuth on the presenter, and applySuccess reloads
 * the list. Every later lookup casts rl_content's child 0 to ShowListView, so that view must be
 * added in initData before any search or refresh.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.addEditorActionListener
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.anko.filterEmoji
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.getTags
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.ProjectInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.di.component.DaggerMainProjectSearchComponent
import com.zenmetro.magicwork.di.module.MainProjectSearchModule
import com.zenmetro.magicwork.mvp.contract.MainProjectSearchContract
import com.zenmetro.magicwork.mvp.presenter.MainProjectSearchPresenter
import com.zenmetro.magicwork.mvp.ui.widget.MyFlowlayout
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_project_search.*

/**
 * 项目搜索页
 */
class MainProjectSearchActivity : MySupportActivity<MainProjectSearchPresenter>(), MainProjectSearchContract.View {

    // Holds the search text read at the moment a page is requested; it is overwritten on every
    // load, not when the user types.
    var searchKey: String? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_project_search
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        //如找不到该类,请编译一下项目
        DaggerMainProjectSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainProjectSearchModule(MainProjectSearchModule(this))
                .build()
                .inject(this)
    }

    private fun getShowList(): ShowListView<ProjectInfo> {
        return ShowListView(this,
                { helper, item ->
                    val titles = (item.wtName ?: "").split("-")
                    // wtName is split on "-": "A-B" gives MIN_TYPE "A" and UNIQUE_TYPE "B", while
                    // "A" alone gives "A" for both, and a null name gives two empty strings.
                    val MIN_TYPE = titles[0]
                    val UNIQUE_TYPE = if (titles.size >= 2) titles[1] else titles[0]
                    val isLogin = LoginHelper.isLogin()
                    val shouldJoin: Boolean
                    // shouldJoin only picks the button's colour and background. Logged out it is
                    // always true. Logged in, it is true for a null, empty or "0" pgaStatus, or
                    // for pgaStatus "1" with any appStatus except "1". So pgaStatus "2" gives the
                    // grey style.
                    if (isLogin) {
                        /*已经登录过，才需要检查是否已申请*/
                        shouldJoin = item.pgaStatus.isNullOrEmpty() || item.pgaStatus == "0" /*还未申请*/
                                || item.pgaStatus == "1" && item.appStatus != "1"
                    } else {
                        shouldJoin = true
                    }
                    // The flag passed here is true only when logged in with pgaStatus "1" and
                    // appStatus "2", the same state that later labels the main button as an accept
                    // action.
                    helper.setGone(R.id.tv_cancel_project_join_request,
                            LoginHelper.isLogin() && item.pgaStatus == "1" && item.appStatus == "2")
                    // Role "2" sees the first wtName segment and the others the second. The
                    // people-count flag is true for role "2" or when logged out.
                    helper
                            .setText(R.id.tv_work_type, if (LoginHelper.getRole() == "2") MIN_TYPE else UNIQUE_TYPE)
                            .setText(R.id.tv_wages, (item.dayWages ?: "-") + "元/天")
                            .setText(R.id.tv_order_name, item.projectName ?: item.pName)//项目名，projectName 为空时取 pName
                            .setGone(R.id.iv_invite_tag, item.pgaStatus == "1")
                            .setText(R.id.tv_peoples, "(" + item.peopleCounta + "/" + item.peopleCount + "人)")
                            .setGone(R.id.tv_peoples, LoginHelper.getRole() == "2" || !LoginHelper.isLogin())
                            .setText(R.id.tv_location, (item.address ?: "") + " " + StringUtil.m2KM(item.juli?.toDouble() ?: 0.0))

                            .setText(R.id.tv_apply_or_cancel_project,
                                    if (!LoginHelper.isLogin()) {
                                        "申请加入"
                                    } else if (item.pgaStatus == null) {
                                        "申请加入"
                                    } else when (item.pgaStatus) {
                                        "0" -> "申请加入" //未申请 -> 申请加入
                                        "1" ->
                                            if (item.appStatus == "1") "已申请" else {

                                                // Inside pgaStatus "1", appStatus "1" means already
                                                // applied, "2" is a pending invitation shown as an
                                                // accept label, and any other value falls back to
                                                // the apply label.
                                                if (item.appStatus == "2") {
                                                    helper.setGone(R.id.tv_cancel_project_join_request, true)
                                                    "同意"
                                                } else
                                                    "申请加入"
                                            }

                                        "2" ->
                                            "已申请"
                                        else ->
                                            "申请加入"
                                    }
                            )

                            .setTextColor(R.id.tv_apply_or_cancel_project,
                                    getColorByRes(if (shouldJoin)
                                        R.color.color_yellow_FF8A00
                                    else
                                        R.color.black_99))
                            .setBackgroundRes(R.id.tv_apply_or_cancel_project,
                                    if (shouldJoin)
                                        R.drawable.shape_yellow_circle_stroke_bg
                                    else
                                        R.drawable.shape_grey_circle_stroke_bg)
                            .setViewOnsingleClic(R.id.tv_apply_or_cancel_project, {
                                // Stops here, doing nothing else, unless the login check and then
                                // the auth check both pass.
                                if (!checkLoginStatus() || !checkAuth()) {
                                    return@setViewOnsingleClic
                                }

                                // Branch order matters because the pType tests run before
                                // pgaStatus. For example, pType "3" with pgaStatus "0" takes the
                                // first branch and reaches the single joinApplication call at the
                                // end, never the one inside the "0" branch. pType "1" with an
                                // empty pgaStatus also ends there.
                                val needShowDialog =
                                        if (item.pType == "3") true
                                        else if (item.pType == "1" && item.pgaStatus.isNullOrEmpty()) true
                                        else if (item.pgaStatus == "0") {
                                            // A not-yet-applied job sends the application directly
                                            // and skips the final call.
                                            mPresenter?.joinApplication(item.pgjId)
                                            false
                                        } else {
                                            // A pending invitation (pgaStatus "1", appStatus "2")
                                            // is answered with "1". Any other state, such as
                                            // already applied, makes no request.
                                            if (item.pgaStatus == "1" && item.appStatus == "2") mPresenter?.joinInviterAuth(item.pgaId, "1")
                                            false
                                        }
                                if (!needShowDialog) {
                                    return@setViewOnsingleClic
                                }

                                mPresenter?.joinApplication(item.pgjId)
                            })
                            .setViewOnsingleClic(R.id.tv_cancel_project_join_request
                            ) { mPresenter?.joinInviterAuth(item.pgaId, "2") }

                            .setViewOnsingleClic(R.id.rowView) {
                                // Tapping the row opens the order detail route for this group and
                                // job, with orderStatus "0" and isWaitByGet 1.
                                ARouter.getInstance().build("/order/detail")
                                        .withString("orderStatus", "0")
                                        .withString("projectGroupId", item.pgId)
                                        .withString("jobId", item.pgjId)
                                        .withInt("isWaitByGet", 1)
                                        .navigation()
                            }
                    // The tag container is cleared first because the row view may be reused.
                    // Without the clear, tags from an earlier item would pile up.
                    val fl_tags = helper.getView<MyFlowlayout>(R.id.fl_tags)
                    fl_tags.removeAllViews()
                    // welfareLabel "x,y" yields two tags, and a null label yields none.
                    val split = item.welfareLabel?.split(",")
                    if (split != null) {
                        for (str in split) {
                            fl_tags.addView(
                                    getTags(this,
                                            str,
                                            R.drawable.shape_worktype_grey_stroke_r1,
                                            R.color.black_66,
                                            R.layout.txt_worktype_normal2
                                    ))
                        }
                    }

                },
                R.layout.item_main_project_search,
                { pageIndex ->

                    searchKey = et_search?.text.toString()
                    // An empty or blank-cast search shows a hint and hands the list an empty
                    // result marked as success. That ends the load without a request, and leaves
                    // searchKey holding the empty text.
                    if (searchKey.isNullOrEmpty()) {
                        ArmsUtils.snackbarText("请输入您要搜索的项目名称")
                        rl_content?.getChildAt(0).let { it as ShowListView<ProjectInfo> }.setListData(ArrayList(), ShowListView.GET_DATA_SUCCESS)
                    } else {
                        // The page index is passed to the presenter as a string.
                        mPresenter.getList("" + pageIndex, searchKey)
                    }
                }, {
            // The fourth callback only hides the loading indicator.
            hideLoading()
        }, autoRefresh = false, needDivider = false)
    }

    // The list must be added to rl_content before the search handlers run, since they cast child 0
    // to ShowListView.
    override fun initData(savedInstanceState: Bundle?) {
        iv_back?.onSingleClick {
            killMyself()
        }
        et_search?.filterEmoji()//不能输入特殊字符
        rl_content?.addView(getShowList())
        // Both the search icon and the keyboard action just call goRefresh. The query text is read
        // later, inside the page callback, rather than here.
        iv_search?.onSingleClick {
            rl_content?.getChildAt(0).let {
                it as ShowListView<ProjectInfo>
                it.goRefresh()
            }
        }
        et_search?.addEditorActionListener { _ ->
            rl_content?.getChildAt(0).let {
                it as ShowListView<ProjectInfo>
                it.goRefresh()
            }
        }
    }

    // After a successful apply or accept, the list reloads so each row's button state reflects the
    // new pgaStatus/appStatus.
    override fun applySuccess(succMsg: String?) {
        ArmsUtils.snackbarText("申请成功")
        rl_content?.getChildAt(0).let {
            it as ShowListView<ProjectInfo>
            it.goRefresh()
        }
    }

    // Passes the presenter's result and resultType through unchanged. ShowListView decides how a
    // null or empty list and each result type are shown.
    override fun getListSuccess(result: ArrayList<ProjectInfo>?, resultType: Int) {
        rl_content?.getChildAt(0).let { it as ShowListView<ProjectInfo> }.setListData(result, resultType)
    }
}
