/*
 * Screen where the user picks the work types to be certified for, either as an ordinary worker
 * (subtypes grouped under main types) or as a leader (main types shown in one combined view). On
 * start it asks the presenter for the type list and the award info. The list result builds the
 * selection views, and the next button turns the selection into SelectType objects and passes them
 * to the presenter's submit. The presenter then calls showSubmitSuccess or commitComplete. The
 * success dialog leads either to the main map screen or to the work-experience screen with the
 * chosen types.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.AwardInfo
import com.zenmetro.magicwork.common.data.entity.BaseJson
import com.zenmetro.magicwork.common.data.entity.CommitWorkType
import com.zenmetro.magicwork.common.data.entity.MainWorkType
import com.zenmetro.magicwork.common.data.entity.SecondWorkType
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerSelectWorkTypeComponent
import com.zenmetro.magicwork.di.module.SelectWorkTypeModule
import com.zenmetro.magicwork.mvp.contract.SelectWorkTypeContract
import com.zenmetro.magicwork.mvp.presenter.SelectWorkTypePrestener
import com.zenmetro.magicwork.mvp.ui.view.SelectLeaderTypeView
import com.zenmetro.magicwork.mvp.ui.view.SelectTypeView
import com.zenmetro.magicwork.mvp.ui.widget.EmptyView
import kotlinx.android.synthetic.main.activity_select_work_type.*
import org.jetbrains.anko.dip
import java.io.Serializable

class SelectWorkTypeActivity : MySupportActivity<SelectWorkTypePrestener>(), SelectWorkTypeContract.View {

    /**
     * Serializable pair of ids sent to the presenter on submit; each selected entry is converted
     * into one through copyBack2.
     */
    class SelectType(var workTypeId: String? = "", var workTypeSonId: String? = "") : Serializable

    companion object {
        val SHOW_TYPE_WORKER = 0
        val SHOW_TYPE_WORKER_LEADER = 1
    }

    /**
     * When true, the screen follows registration: the back arrow is hidden, the skip link and the
     * registration reward dialog are shown, and leaving goes to the main map.
     */
    @JvmField
    var isFromRegister: Boolean = false

    @JvmField
    var rewardAmount: Float = 0F

    /**
     * Chooses worker or leader mode; any value other than SHOW_TYPE_WORKER, including null, is
     * treated as leader mode everywhere in this class.
     */
    @JvmField
    var show_type: Int? = SHOW_TYPE_WORKER

    /**
     * Subtypes picked in worker mode, toggled by the SelectTypeView callbacks and read on submit
     * and in goAddCertpic.
     */
    private var selectedTypes = ArrayList<SecondWorkType>()
    /**
     * Handed to SelectLeaderTypeView in leader mode and read on submit; this class itself never
     * adds to it.
     */
    private var leaderSelectedTypes = ArrayList<MainWorkType>()
    /**
     * Distinct parentIds of selectedTypes, rebuilt from scratch by refreshMainTypes after every
     * toggle.
     */
    private var selectedMainTypes = ArrayList<String>()
    /**
     * One view per main type in worker mode, kept so refreshFls can enable or disable them
     * together.
     */
    private var typeviews = ArrayList<SelectTypeView>()
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills isFromRegister, rewardAmount and show_type from the intent extras through the
        // generated Autowired class, before the Dagger injection below.
        ARouter.getInstance().inject(this)
        DaggerSelectWorkTypeComponent.builder()
                .appComponent(appComponent)
                .selectWorkTypeModule(SelectWorkTypeModule(this))
                .build().inject(this)
    }

    override fun hideLoading() {}

    override fun showLoading() {}

    override fun launchActivity(intent: Intent) {}

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_work_type
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (isFromRegister) {
            txt_jump?.postDelayed({
                DialogUtil.showAwardDialog(getActivity()
                        , "${rewardAmount}"
                        , "注册奖励"
                        , "注册成功"
                        , "知道了"
                        , ""
                        , icon = true
                )
            }, 100)
        }

        img_back?.visibility = if (isFromRegister) View.GONE else View.VISIBLE
        txt_jump?.visibility = if (isFromRegister) View.VISIBLE else View.GONE
        txt_jump?.onSingleClick {
            goNext()
        }
        img_back?.onSingleClick {
            killMyself()
        }
        btn_next?.onSingleClick {
            var submitWorkTypes = ArrayList<SelectType>()
            // An empty selection stops here with a message and leaves the button enabled.
            if (show_type != null && show_type == SHOW_TYPE_WORKER) {
                //普通师傅
                if (selectedTypes.size == 0) {
                    showMessage("请先选择要认证的工种")
                    return@onSingleClick
                }
                selectedTypes.forEach { t ->
                    submitWorkTypes.add(t.copyBack2())
                }
            } else {
                //组长
                if (leaderSelectedTypes.size == 0) {
                    showMessage("请先选择要认证的组长工种")
                    return@onSingleClick
                }
                leaderSelectedTypes.forEach { t ->
                    submitWorkTypes.add(t.copyBack2())
                }
            }


            // The button stays disabled until commitComplete re-enables it, so a second tap cannot
            // submit the same selection again.
            btn_next?.isEnabled = false
            mPresenter.submit(submitWorkTypes)
        }
        img_x?.onSingleClick {
            ll_mention?.visibility = View.GONE
        }
        mPresenter.getWorkTypeList()
        mPresenter?.getAwardInfo()
    }

    override fun commitComplete() {
        btn_next?.isEnabled = true

    }

    override fun setFailView() {
        var view = EmptyView(this)
        // The EmptyView goes into the same container as the type views, so the retry listener
        // clears ll_types before repeating both requests.
        ll_types.addView(view)
        view.setEmptyType(2, null)
        view.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                ll_types?.removeAllViews()
                mPresenter.getWorkTypeList()
                mPresenter?.getAwardInfo()
            }
        })
        // The layout params are read only after addView, because the parent assigns them; the cast
        // relies on ll_types being a LinearLayout.
        val lp = view.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = dip(40)
        view.layoutParams = lp
    }

    var awardinfo: AwardInfo? = null
    override fun getAwardInfoBack(result: AwardInfo?) {
        // A null result, or a null, zero or negative amount, keeps the banner hidden and leaves
        // awardinfo as it was; with 5.0 the banner appears and shows 5.0.
        if ((result?.addWorkTypeWorker?:0f) > 0F) {
            awardinfo = result
            ll_mention?.visibility = View.VISIBLE
            txt_mention?.text = "提交工种即可获得${result?.addWorkTypeWorker}元现金奖励哦！"

        }
    }

    override fun showSubmitSuccess() {
        if (isFromRegister) {
            // The amount falls back to 0 when no positive award was recorded in getAwardInfoBack.
            DialogUtil.showAwardDialog(this
                    , "${if(awardinfo?.addWorkTypeWorker!=null && awardinfo?.addWorkTypeWorker!!>0F) awardinfo?.addWorkTypeWorker else 0}"
                    , "工种提交奖励"
                    , "提交成功"
                    , "知道了"
                    , ""
                    , { goNext() }
                    , icon = true
            )
        } else {
            // Outside registration, the left button only closes this screen, and the right button
            // opens the work-experience screen through goAddCertpic.
            DialogUtil.showAwardDialog(this
                    , "${if(awardinfo?.addWorkTypeWorker!=null && awardinfo?.addWorkTypeWorker!!>0F) awardinfo?.addWorkTypeWorker else 0}"
                    , "工种提交奖励"
                    , "提交成功 等待审核"
                    , "返回"
                    , "去补充资料"
                    , { killMyself() }
                    , { goAddCertpic() }
                    , true
            )
        }


    }

    fun goAddCertpic() {
        // Only the list for the current mode is filled; the same mode check then picks which list
        // is routed.
        var list = ArrayList<CommitWorkType>()
        var list2 = ArrayList<CommitWorkType>()
        if (show_type != null && show_type == SHOW_TYPE_WORKER) {
            //普通师傅
            selectedTypes.forEach { t ->
                list.add(t.copyBack())
            }
        } else {
            //组长
            leaderSelectedTypes.forEach { t ->
                list2.add(t.copyBack())
            }
        }
        var obj = if (show_type != null && show_type == SHOW_TYPE_WORKER) list else list2
        ARouter.getInstance()
                .build("/user/createWorkExperience")
                .withObject("worktypes", obj)
                .withBoolean("isFromRegister", isFromRegister)
                .withString("type", "3")
                .navigation()
        // This screen is closed right after navigation.
        killMyself()
    }

    override fun getListSuccess(baseJson: BaseJson<ArrayList<MainWorkType>>) {
        baseJson?.result?.let { list ->
            ll_types.removeAllViews()
            if (show_type != null && show_type == SHOW_TYPE_WORKER) {
                list.forEach { t ->
                    val view = SelectTypeView(this.getActivity(), t, isEnabe = true) { w ->
                        if (!w.isSlected || !selectedTypes.contains(w)) {
                            selectedTypes.add(w)
                        } else {
                            selectedTypes.remove(w)
                        }
                        refreshMainTypes()
                    }
                    typeviews.add(view)
                    ll_types.addView(view)
                }
            } else {
                // In leader mode, every main type is marked enabled before the list goes to
                // SelectLeaderTypeView.
                list.forEach { m ->
                    m.isEnabe = true
                }
                var view = SelectLeaderTypeView(this, list, leaderSelectedTypes)
                ll_types.addView(view)
                val lp = view.layoutParams as LinearLayout.LayoutParams
                lp.leftMargin = dip(27)
                lp.rightMargin = dip(27)
                lp.topMargin = dip(10)
                view.layoutParams = lp
            }
        }
    }


    /**
     * Example: selected subtypes with parentIds A, A and B give [A, B]. The !! requires every
     * selected subtype to have a parentId.
     */
    private fun refreshMainTypes() {
        selectedMainTypes.clear()
        selectedTypes.forEach { t ->
            if (!selectedMainTypes.contains(t.parentId)) {
                selectedMainTypes.add(t.parentId!!)
            }
        }
        refreshFls()
    }

    private fun refreshFls() {
        typeviews.forEach { t ->
            t.isEnabe = if (selectedMainTypes.size < 3) true else selectedMainTypes.contains(t.mainType.id)
            t.notifyUI()
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onBackPressedSupport() {
        if (isFromRegister)
            // The left button confirms, goes to the main map and closes this screen; the right
            // button keeps the user here. The inner isFromRegister check always holds on this
            // path.
            showDialog("温馨提示", "返回将跳过技能审核提交？", "确定", "取消", object : DialogUtil.ClickDialog {
                override fun left() {
                    if (isFromRegister) {
                        toMain()
                    }
                    killMyself()
                }

                override fun right() {
                }
            })
        else
            killMyself()
    }

    override fun toMain() {
        // Any existing MainActivity is closed first; an exception is swallowed so the route to
        // /main/map still runs.
        try {
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(MainActivity::class.java)
        } catch (e: Exception) {
        }
        ARouter.getInstance().build("/main/map").navigation()
    }

    /**
     * Used by the skip link and by the registration success dialog.
     */
    override fun goNext() {
        toMain()
        killMyself()
    }
}
