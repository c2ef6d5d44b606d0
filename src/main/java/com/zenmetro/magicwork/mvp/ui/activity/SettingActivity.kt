/*
 * Builds the settings screen: after Dagger injects the presenter, initData binds each row to an
 * ARouter route, such as web pages, ID settings, feedback, login or the contract viewer. Some rows
 * first pass through checkLoginStatus, and the contract row also through checkAuth and
 * checkIsSignContract, before asking the presenter for the contract. The presenter answers through
 * getContractBack. Logging out is two-stage: a confirm dialog sends an empty push registration ID
 * to the server, and only a successful response leads to mPresenter.logout(). The version row
 * shows Bugly's pending upgrade info, if any.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.checkIsSignContract
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.GlobalConfiguration
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.api.service.UserService
import com.zenmetro.magicwork.common.data.entity.BaseJson
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.helper.RequestHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerSettingComponent
import com.zenmetro.magicwork.di.module.SettingModule
import com.zenmetro.magicwork.mvp.contract.SettingContract
import com.zenmetro.magicwork.mvp.presenter.SettingPresenter
import com.tencent.bugly.beta.Beta

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_setting.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import java.text.DecimalFormat

/**
 * 设置界面
 *
 */
class SettingActivity : MySupportActivity<SettingPresenter>(), SettingContract.View {
    lateinit var toolbar: Toolbar

    /**
     * Supplies this activity as the contract view to SettingModule and injects the presenter, so
     * mPresenter is usable once initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(SettingModule(this)) //请将SettingModule()第一个参数传入this
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "设置") { killMyself() }

        loadUpgradeInfo()

        // Safe calls let the screen run even if a row is absent from the layout, since the
        // synthetic lookup then yields null.
        ll_user_agreement?.onSingleClick {
            // The agreement URL is the configured domain followed by the relative path held in the
            // string resource.
            ARouter.getInstance().build("/common/webview")
                .withString("url", GlobalConfiguration.sDomain + getString(R.string.url_agreement_worker)).navigation()
        }

        ll_private_agreement?.onSingleClick {
            ARouter.getInstance().build("/common/webview")
                .withString("url", "file:///android_asset/user_agreement_info.html").navigation()
        }

        ll_idSetting?.onSingleClick {
            checkLoginStatus({
                ARouter.getInstance().build("/user/idSetting").navigation()
            })
        }

        ll_hg?.onSingleClick {
            // Role "3" gets the worker agreement; any other role value gets the leader agreement.
            val url = if (LoginHelper.getRole() == "3") {
                getString(R.string.url_agreement_worker)
            } else {
                getString(R.string.url_leader_agreement)
            }
            ARouter.getInstance().build("/common/webview")
                .withString("url", GlobalConfiguration.sDomain + url)
                .navigation()
        }
        ll_evaluate?.visibility = View.GONE

        ll_question?.onSingleClick {
            ARouter.getInstance().build("/user/questionFeedback").navigation()
        }

        ll_aboutUs?.onSingleClick {
            ARouter.getInstance().build("/common/webview").withString("url", "file:///android_asset/www/about.html").navigation()
        }

        // The label is set once here and is not refreshed if the login state changes while this
        // screen stays open.
        tv_logout?.text = if (LoginHelper.isLogin()) "退出登录" else "去登录"
        tv_logout?.onSingleClick {
            // Login state is read again at click time, so the action matches the current state
            // even if the label is stale.
            if (LoginHelper.isLogin()) {
                showLogoutDialog()
            } else {
                ARouter.getInstance().build("/user/login").navigation()
            }
        }

        ll_check_update?.onSingleClick {
            Beta.checkUpgrade()
        }

        ll_contract?.visibility = View.VISIBLE
        ll_contract?.onSingleClick {
            checkLoginStatus({
                //先判断是否认证
                if (checkAuth() && checkIsSignContract()) {
                    mPresenter.getContract()
                }
            })
        }
    }

    override fun getContractBack(result: String) {
        // An empty result carries no contract URL, so no viewer is opened.
        if(result.isEmpty()) return
        ARouter.getInstance().build("/user/pdf_viewer").withString("url", result)
            .withString("title", "劳务合同").navigation()
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    /**
     * Clears the stored login through LoginHelper, then closes this screen.
     */
    override fun logout() {
        LoginHelper.logout(_activity)
        killMyself()
    }

    private fun loadUpgradeInfo() {
        if (txt_update_info == null) return
        val upgradeInfo = Beta.getUpgradeInfo()
        if (upgradeInfo == null) {
            txt_update_info!!.text = "检查更新"
        } else {
            // Integer division truncates to whole KB before the float step; for example, 5,242,880
            // bytes gives 5120 K, then 5.0 M, shown as "5.00". Under 1 M the ".00" pattern drops
            // the leading zero, so 0.5 shows as ".50".
            val sizeK = upgradeInfo!!.fileSize / 1024
            val sizeM = sizeK.toFloat() / 1024
            val df = DecimalFormat(".00")
            txt_update_info!!.text = "有新版本: v" + upgradeInfo!!.versionName + " 大小:" + df.format(sizeM.toDouble()) + "M"
        }
    }

    private fun showLogoutDialog() {
        DialogUtil.showCommonDialog(_activity, "",
            "确定要退出当前账号吗？", "取消", "确定", object : DialogUtil.ClickDialog {
                override fun right() {
                    //退出登录时清空推送注册ID
                    val params = RequestHelper.getParams()
                    // An empty registorId clears this device's push registration on the server
                    // before the local logout.
                    params["registorId"] = ""
                    // The request runs on the io scheduler, is retried on error per the configured
                    // count and delay, and shows the loading indicator until it finishes.
                    ArmsUtils.obtainAppComponentFromContext(_activity)
                        .repositoryManager()
                        .obtainRetrofitService(UserService::class.java)
                        .setRegistrationId(params)
                        .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) //显示进度条
                        .doOnSubscribe { disposable -> showLoading() }
                        .doFinally { hideLoading() }
                        .subscribe(object : ErrorHandleSubscriber<BaseJson<*>>(ArmsUtils.obtainAppComponentFromContext(_activity).rxErrorHandler()) {
                            override fun onNext(model: BaseJson<*>) {

                                // Reached only after a successful response; errors go to the app's
                                // rxErrorHandler, and the user stays logged in.
                                mPresenter.logout()
                            }
                        })
                }

                // Cancel sends no request, so the user stays logged in.
                override fun left() {

                }
            }, false, true)
    }
}
