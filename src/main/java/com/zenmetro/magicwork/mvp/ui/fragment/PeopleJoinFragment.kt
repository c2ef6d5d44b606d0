/*
 * Shows a paged list of project-group members for one job, filtered by the showType passed in the
 * arguments (1 review, 2 joined, 3 removed). newInstance packs both ids and the type into the
 * arguments, and initData reads them back before building a ShowListView. The list's page callback
 * calls refreshData, which asks the presenter for members, and the presenter hands rows back
 * through getListBack. In review mode a bottom bar offers select-all, agree and ignore: the
 * presenter collects the chosen ids through getPeopleIds and reports back through
 * ignoreOrAgreeSuccess, which reloads the list. Each row's checked flag lives on its
 * PeopleManagerInfo item, while the select-all state is kept in the tv_all_select view's tag.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.showDialog
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.toSplitString
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.PeopleManagerInfo
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.SystemUtils
import com.zenmetro.magicwork.di.component.DaggerPeopleJoinComponent
import com.zenmetro.magicwork.di.module.PeopleJoinModule
import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract
import com.zenmetro.magicwork.mvp.presenter.PeopleJoinPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

class PeopleJoinFragment : MySupportFragment<PeopleJoinPresenter>(), PeopleJoinContract.View {
    // 1 审核   2 已入驻  3 已移除
    internal var showType = SHOW_TYPE_CHECK

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPeopleJoinComponent.builder().appComponent(appComponent).peopleJoinModule(PeopleJoinModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_join_people, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The arguments are force-unwrapped, so a fragment built without newInstance throws here.
        projectGroupJobId = arguments!!.getString("projectGroupJobId")
        projectGroupId = arguments!!.getString("projectGroupId")
        showType = arguments!!.getInt("showType")
        // bindLayout starts the first load, which reads projectGroupJobId and showType, so it must
        // run after the three reads above.
        bindLayout()
        if (showType == SHOW_TYPE_CHECK) {
            requireView().findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line)?.visibility = View.VISIBLE
            // The click handler casts this tag to Boolean, so it has to be seeded before any
            // click.
            requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag = false
            requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.onSingleClick {
                // Flips the stored state, then copies it onto every item the adapter currently
                // holds, e.g. two loaded pages are all checked or all cleared.
                requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag = !(requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean)
                view_List?.getAdapterDatas()?.forEach {
                    it.isChecked = requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean
                }
                view_List?.notifyData()
                requireView().findViewById<ImageView>(R.id.iv_select)?.setImageResource(
                    if (requireView().findViewById<LinearLayout>(R.id.tv_all_select)?.tag as Boolean) {
                        R.drawable.pay_select
                    } else {
                        R.drawable.pay_un_select
                    }
                )
            }
            // The only difference between the two buttons is the value passed to the presenter:
            // tv_ignore sends 2 and tv_agree sends 1.
            requireView().findViewById<TextView>(R.id.tv_ignore)?.onSingleClick {
                // 2拒绝
                mPresenter.ignoreOrAgreeJoinGroup(2)
            }
            requireView().findViewById<TextView>(R.id.tv_agree)?.onSingleClick {
                mPresenter.ignoreOrAgreeJoinGroup(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground; the safe call does nothing while view_List is
        // still null.
        view_List?.goRefresh()
    }

    override fun setData(data: Any) {
    }

    internal var projectGroupJobId: String? = null
    internal var projectGroupId: String? = null
    var view_List: ShowListView<PeopleManagerInfo>? = null

    /**
     * 从接口刷新数据
     * @param page String
     */
    fun refreshData(page: String) {
        // showType is sent as a string and doubles as the list filter, so a review tab only
        // requests members in the review state.
        mPresenter.getProjectGroupMemberList(projectGroupJobId, showType.toString(), page)
    }

    /**
     * 获取工人ID
     * @return String
     */
    override fun getPeopleIds(): String {
        // Builds the id string from checked items only, e.g. checked ids "a" and "b" give "a,b"; a
        // checked item whose id is null makes the `!!` throw.
        val mlist = ArrayList<String>()
        view_List?.getAdapterDatas()?.filter {
            it.isChecked
        }?.forEach {
            mlist.add(it.id!!)
        }
        return mlist.toSplitString(",")
    }

    /**
     * 忽略或同意成功回调
     */
    override fun ignoreOrAgreeSuccess(type: String?) {
        // "1" is the agree result: the list reloads and a dialog explains that some workers may
        // not have been added; any other result just shows a short tip.
        if (type == "1") {
            view_List?.goRefresh()
            val dialog = showDialog(
                "",
                "工种招满/重复申请/工作时间冲突导致部分工人不无法加入订单",
                "",
                "知道了",
                {}, {}, false, true
            )
            // The auto-dismiss is posted on a view in the bottom bar, and it closes the dialog
            // after 5000 ms only if it is still open.
            requireView().findViewById<LinearLayout>(R.id.tv_all_select).postDelayed({
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }, 5000L)
        } else {
            showMessage(4, "操作成功")
            view_List?.goRefresh()
        }

    }

    companion object {
        fun newInstance(projectGroupId: String, projectGroupJobId: String, showType: Int): PeopleJoinFragment {
            val fragment = PeopleJoinFragment()
            val bundle = Bundle()
            bundle.putString("projectGroupId", projectGroupId)
            bundle.putString("projectGroupJobId", projectGroupJobId)
            bundle.putInt("showType", showType)
            fragment.arguments = bundle
            return fragment
        }

        // 1 审核   2 已入驻  3 已移除
        val SHOW_TYPE_CHECK = 1
        val SHOW_TYPE_JOIN = 2
        val SHOW_TYPE_OUT = 3
    }

    /**
     * 视图绑定
     */
    private fun bindLayout() {
        // Creates the list, attaches it under ll_content and starts loading the first page.
        view_List = getListView()
        requireView().findViewById<LinearLayout>(R.id.ll_content)?.addView(view_List)
        view_List?.goRefresh()
    }

    /**
     * 获取列表对象
     * @return ShowListView<PeopleManagerInfo>
     */
    private fun getListView(): ShowListView<PeopleManagerInfo> {
        // The page number from the list is turned into a string and routed through getData to
        // refreshData; the second callback only hides the loading indicator.
        return ShowListView(context,
            initItemShowView(),
            R.layout.item_people_manager,
            { page -> getData(page.toString()) },
            { hideLoading() },
            isOrder = false,
            showTwo = false
        )
    }

    /**
     * 获取数据
     * @param page String
     */
    private fun getData(page: String) {
        refreshData(page)
    }

    private fun initItemShowView(): (BaseViewHolder, PeopleManagerInfo) -> Unit {
        return { baseViewHolder, item ->
            baseViewHolder
                .setText(
                    R.id.tv_worker_name, if (TextUtils.isEmpty(item.name)) {
                        "未实名认证"
                    } else {
                        item.name
                    }
                )
                .setGone(R.id.img_select, showType == SHOW_TYPE_CHECK)
                .setText(R.id.tv_worker_category, "${item.wtName}-${item.wtName}")
                .setText(R.id.tv_wages, "${item.wages}元/天")
                .setBackgroundRes(R.id.img_select, if (item.isChecked) R.drawable.xuanzhong else R.drawable.weixuanzhong)
                .setViewOnsingleClic(R.id.img_worker_chat) {
                }
                .setViewOnsingleClic(R.id.img_worker_phone) {
                    SystemUtils.toCall(context, item.mobile)
                }
                .setViewOnsingleClic(R.id.img_worker_pic) {
                    ARouter.getInstance().build("/user/info").withString("userId", "${item.uId}").navigation()
                }
                .setViewOnsingleClic(R.id.ll_select) {
                    // Selection toggles only in review mode; notifyData re-binds the rows so the
                    // checked background updates.
                    if (showType == SHOW_TYPE_CHECK) {
                        item.isChecked = !item.isChecked
                        view_List?.notifyData()
                    }
                }
            // The placeholder depends on wtName ending in "组长"; a null wtName is treated as "-",
            // which gets the worker icon.
            GlideUtil.setImage(
                context, item.pic, if ((item.wtName ?: "-")?.endsWith("组长")!!) {
                    R.drawable.gongtou_bai
                } else {
                    R.drawable.gongren_bai
                }, baseViewHolder.getView(R.id.img_worker_pic)
            )

            val ratingBar = baseViewHolder.getView(R.id.empireBar) as AppCompatRatingBar
            // With max 100, score is read as progress on a 0 to 100 scale.
            ratingBar.max = 100
            ratingBar.progress = item.score
        }
    }

    private lateinit var tipDialog: QMUITipDialog

    /**
     * 显示提示消息，1.8秒后自动关闭
     * @param iconType 图标类型
     * @param msg 消息
     */
    override fun showMessage(iconType: Int, msg: String) {
        // Each call creates a new dialog and replaces the field.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(iconType)
            .setTipWord(msg)
            .create()
        tipDialog.show()
        // The local copy makes the delayed dismiss close this dialog, even if a later call has
        // already replaced tipDialog.
        val shownDialog = tipDialog
        Handler().postDelayed({
            shownDialog.dismiss()
        }, 1800)
    }

    /**
     * 接受数据回调
     * @param result ArrayList<PeopleManagerInfo>
     * @param totalPage Int
     */
    override fun getListBack(result: ArrayList<PeopleManagerInfo>?, totalPage: Int) {
        // Passes the rows and the total page count to the list, which uses them for paging.
        view_List?.setListData(result, totalPage)

    }

    /**
     * 返回组ID
     * @return String?
     */
    override fun getprojectGroupId(): String? = arguments!!.getString("projectGroupId")

    /**
     * 等同于Activity的finish();
     */
    override fun killMyself() {
        // Leaves this fragment by popping it off the fragment stack.
        pop()
    }
}
