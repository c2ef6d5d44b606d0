/*
 * Drives the profile tab: it builds a grid of feature tiles, routes taps through ARouter according
 * to login and verification state, and repaints the header from a UserShow. User data reaches the
 * screen through showData, which onResume feeds from LoginHelper.getMineInfo; showData stores it
 * in info and refreshes the grid so tile badges reflect it. Avatar changes run in a loop: a head
 * tap asks the presenter to pick a picture, the host activity must forward the picker result to
 * onActivityResultBack, each selection goes to the presenter's commitImage, and the presenter
 * reports back through showImage and showUpdatePicSuccess. A "loginCoonflict" EventBus event logs
 * out and resets the header.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkAuthStatus
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.anko.formatPhoneWithStar
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.GlobalConfiguration
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.MineFuncItem
import com.zenmetro.magicwork.common.data.entity.UserShow
import com.zenmetro.magicwork.common.data.tag.LoginTag
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.SpUtils
import com.zenmetro.magicwork.di.component.DaggerMineComponent
import com.zenmetro.magicwork.di.module.MineModule
import com.zenmetro.magicwork.mvp.contract.MineContract
import com.zenmetro.magicwork.mvp.presenter.MinePresenter
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter

import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.fragment_main_mine.*

import org.simple.eventbus.Subscriber

/**
 * Implements MineContract.View, so the injected MinePresenter drives it through showImage,
 * showUpdatePicSuccess and setData.
 */
class MineFragment : MySupportFragment<MinePresenter>(), MineContract.View {

    companion object {
        /**
         * onActivityResultBack only handles results whose request code equals this value, so the
         * picture picker has to be started with it.
         */
        const val RESULT_CODE_PIC = 999
        /**
         * Returns the same constant as a function, for callers that want a getter form.
         */
        fun getRESULT_CODE_PIC(): Int {
            return RESULT_CODE_PIC
        }
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Last user passed to showData; the tile convert callback reads it for the bank and company
     * badges, and while it is null neither badge is shown.
     */
    var info: UserShow? = null

    private var mRootView: View? = null


    /**
     * Builds the Dagger graph with MineModule(this), which is how mPresenter gets injected with
     * this fragment as its view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_main_mine, container, false)
        return mRootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        initFuncs()
        // Pull-to-refresh reloads the user only when logged in, and the spinner is cleared after a
        // fixed 500 ms whether or not that reload has finished.
        refreshLayout?.apply {
            setOnRefreshListener {
                // The host is cast to MainActivity, so this throws a ClassCastException if the
                // fragment is placed in any other activity.
                if (LoginHelper.isLogin()) {
                    (activity as MainActivity).getUserInfo()
                }

                refreshLayout?.postDelayed({
                    refreshLayout?.isRefreshing = false
                }, 500)
            }
        }

        // A name tap sends logged-out users to login and logged-in but unverified users to
        // certification; verified users get no action.
        txt_name?.onSingleClick {
            if (!LoginHelper.isLogin()) {
                ARouter.getInstance().build("/user/login").navigation()
            } else {
                if (!LoginHelper.hadAuth()) {
                    //进入认证页
                    ARouter.getInstance().build("/register/certification").navigation()
                }
            }
        }

        txt_to_auth?.onSingleClick {
            // The certification navigation is passed as the onlogin callback of checkLoginStatus.
            checkLoginStatus(activity as FragmentActivity, onlogin = {
                ARouter.getInstance().build("/register/certification").navigation()
            })

        }

        // Logged-out users go straight to login; otherwise the picture selection runs inside
        // checkLoginStatus's onlogin callback.
        img_head?.onSingleClick {
            if (!LoginHelper.isLogin()) {
                ARouter.getInstance().build("/user/login").navigation()
            } else {
                checkLoginStatus(activity as FragmentActivity, onlogin = {
                    mPresenter.checkPermissionAndSelectPic(activity)
                })
            }

        }

        ll_invate?.onSingleClick {
            ARouter.getInstance().build("/order/common_web_new")
                .withString("url", "${GlobalConfiguration.sDomain}/page/toActivity")
                .navigation()
        }

        ll_service?.onSingleClick {
            ARouter.getInstance().build("/common/webview")
                .withString("url", "${GlobalConfiguration.sDomain}custome_service.html")
                .navigation()
        }

        ll_setting?.onSingleClick {
            ARouter.getInstance().build("/user/setting").navigation()
        }

    }

    /**
     * Only a RESULT_OK result carrying RESULT_CODE_PIC is handled, and each selected media
     * triggers its own commitImage call, so picking three images starts three uploads.
     */
    fun onActivityResultBack(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CODE_PIC) {
            val selectList = PictureSelector.obtainMultipleResult(data)

            for (media in selectList) {
                mPresenter.commitImage(media)
            }
        }
    }

    /**
     * Uses a centre crop with a flat colour placeholder while loading, and DiskCacheStrategy.ALL
     * caches both the source and the transformed image.
     */
    override fun showImage(path: String, id: String) {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_F6F6F6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        Glide.with(this).load(path).apply(options).into(img_head)

        // The loading state is cleared as soon as the Glide request is issued, not when the image
        // finishes loading.
        hideLoading()
    }

    override fun showUpdatePicSuccess() {
        showMessage("上传成功")
    }

    override fun setData(data: Any?) {

    }


    /**
     * Builds seven tiles whose list order fixes their grid positions; with four columns they fill
     * a row of four and then a row of three.
     */
    private fun initFuncs() {
        val list = arrayListOf(
                MineFuncItem("简历", R.drawable.mine_func_info, MineFuncItem.TYPE_INFO),
                MineFuncItem("工种", R.drawable.mine_func_worktype, MineFuncItem.TYPE_WORKTYPES),
                MineFuncItem("银行卡", R.drawable.mine_func_bank, MineFuncItem.TYPE_BANK),
                MineFuncItem("结算记录", R.drawable.mine_func_record, MineFuncItem.TYPE_RECORD),
                MineFuncItem("历史团队", R.drawable.mine_func_project_history, MineFuncItem.TYPE_PROJECTS),
                MineFuncItem("所属公司", R.drawable.mine_func_company, MineFuncItem.TYPE_COMPANY),
                MineFuncItem("奖励", R.drawable.mine_func_reward, MineFuncItem.TYPE_REWARD)
        )

        rv_funcs?.layoutManager = GridLayoutManager(context, 4)
        // activity!! throws if the fragment is detached when initFuncs runs from initData.
        rv_funcs?.adapter = CommonAdapter<MineFuncItem>(activity!!, R.layout.item_mine_func, list,
                object : CommonAdapter.ConvertBack<MineFuncItem> {
                    override fun convert(helper: BaseViewHolder, item: MineFuncItem) {
                        helper.setText(R.id.tv_name, item.name)
                                .setText(R.id.tv_sign,
                                        when {
                                            // Only the bank and company tiles get badge text; for
                                            // company a null info or null count shows "0".
                                            item.type == MineFuncItem.TYPE_BANK -> "未绑定"
                                            item.type == MineFuncItem.TYPE_COMPANY -> "${info?.count ?: 0}"
                                            else -> ""
                                        }
                                )
                                .setGone(R.id.tv_sign,
                                        when {
                                            // setGone shows the view only when the condition is
                                            // true, so the "未绑定" badge appears only once info is
                                            // loaded and isBank is 0.
                                            item.type == MineFuncItem.TYPE_BANK -> {
                                                info != null && (info?.isBank == 0)
                                            }
                                            // The company badge is visible only for a positive
                                            // count; for example, count 3 shows "3", while count 0
                                            // or null hides it.
                                            item.type == MineFuncItem.TYPE_COMPANY -> info?.count != null && (info?.count?:0) > 0
                                            else -> false
                                        }
                                )
                                .setImageResource(R.id.iv_func, item.icon)
                                .setViewOnsingleClic(R.id.ll_root) {
                                    // A tile opens its page only after the login check and then
                                    // the verification check have both passed their callbacks; a
                                    // type with no branch here does nothing.
                                    checkLoginStatus(activity as FragmentActivity, onlogin = {
                                        checkAuthStatus(activity as FragmentActivity, onAuth = {
                                            when (item.type) {
                                                MineFuncItem.TYPE_INCOME -> {
                                                    //收益
                                                    ARouter.getInstance().build("/wallet/myBalance").navigation()
                                                }
                                                MineFuncItem.TYPE_REWARD -> {
                                                    //奖励
                                                    ARouter.getInstance().build("/wallet/myReward").navigation()
                                                }
                                                MineFuncItem.TYPE_BANK -> {
                                                    //银行卡
                                                    ARouter.getInstance().build("/wallet/BankCardManager").navigation()
                                                }
                                                MineFuncItem.TYPE_COMPANY -> {
                                                    //我的公司
                                                    ARouter.getInstance().build("/user/mycompany").navigation()
                                                }

                                                MineFuncItem.TYPE_WORKTYPES -> {
                                                    //我的工种
                                                    ARouter.getInstance().build("/user/myWorkType").navigation()
                                                }
                                                MineFuncItem.TYPE_INFO -> {
                                                    //简历
                                                    ARouter.getInstance().build("/user/personalInfo_1_0_1").navigation()
                                                }
                                                MineFuncItem.TYPE_RECORD -> {
                                                    //结算记录
                                                    ARouter.getInstance().build("/work/settlement_record").navigation()
                                                }
                                                MineFuncItem.TYPE_PROJECTS -> {
                                                    //历史团队
                                                    ARouter.getInstance().build("/work/project_history_list").navigation()
                                                }
                                            }
                                        })

                                    })
                                }
                    }

                })
    }

    //账号在其他地方登陆
    @Subscriber(tag = "loginCoonflict")
    fun loginConflict(loginTag: LoginTag) {
        // Logs out first, so the LoginHelper.isLogin check in showData fails and showData(null)
        // takes the reset branch.
        LoginHelper.logout(activity)
        showData(null)
    }

    /**
     * Fills the header only when logged in and info is non-null; any other case resets it to the
     * guest state.
     */
    fun showData(info: UserShow?) {
        if (LoginHelper.isLogin() && info != null) {
            this.info = info
            // The invite code is read from SharedPreferences, and "---" is shown when no code has
            // been stored.
            txt_invite_code?.text = "邀请码:" + SpUtils.getInstance().getString("inviteCode", "---")
            img_head?.let { GlideUtil.setImage(context, info.path, R.drawable.head_grey_icon, it) }
            // Stores the verification flag from info, using "0" when isAuth is null, before any
            // hadAuth call below, so the name, arrow and verify link all use the new status.
            LoginHelper.setAuth(info.isAuth ?: "0")
            // Unverified users see "未实名" in place of their name.
            txt_name?.text = if (!LoginHelper.hadAuth()) "未实名" else info.name
            // Redraws the tiles so the badges use the info just stored.
            rv_funcs?.adapter?.notifyDataSetChanged()
            // Shows the stored phone masked by formatPhoneWithStar; if getPhone returns null the
            // text is set to null.
            tv_phone?.text = LoginHelper.getPhone()?.formatPhoneWithStar()
            tv_phone?.visibility = View.VISIBLE
            img_go?.visibility = if (LoginHelper.hadAuth()) View.GONE else View.VISIBLE
            // The user-type label is shown only for role "2".
            txt_user_type?.visibility = if (LoginHelper.getRole()=="2") View.VISIBLE else View.GONE
            txt_to_auth?.visibility = if (!LoginHelper.hadAuth()) View.VISIBLE else View.GONE
            if (info.count != null && (info.count?:0) > 0) {
                rv_funcs?.adapter?.notifyDataSetChanged()
            }

        } else {
            // Guest state: default avatar, no invite code, a login/register prompt, and all
            // logged-in-only views hidden.
            img_head?.setImageResource(R.drawable.head_grey_icon)
            txt_invite_code?.text = ""
            txt_name?.text = "登录/注册"
            txt_user_type?.visibility = View.GONE

            img_go?.visibility = View.GONE
            txt_to_auth?.visibility = View.GONE
            tv_phone?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume repaints from LoginHelper.getMineInfo; while logged out nothing is repainted
        // here, so the header keeps whatever state it last had.
        if (LoginHelper.isLogin()) {
            showData(LoginHelper.getMineInfo())
        }
    }
}
