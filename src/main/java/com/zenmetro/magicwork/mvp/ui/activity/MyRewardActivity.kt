/*
 * Shows the user's reward balance and runs a withdrawal to a WeChat account through a chain of
 * checks. The presenter fills two pieces of state. The pay-password flags arrive through
 * checkHavePayPwdSuccess, requested in onStart, and the RewardInfo arrives through
 * getRewardInfoBack, requested in initData. The withdraw button checks that state in order and
 * asks the presenter again when something is missing. It then either binds WeChat or confirms the
 * account, and both paths lead to the pay-password screen. That screen's result, handled in
 * onActivityResult, triggers withdrawToWx with the stored amount.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.RewardInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerMyRewardComponent
import com.zenmetro.magicwork.di.module.MyRewardModule
import com.zenmetro.magicwork.mvp.contract.MyRewardContract
import com.zenmetro.magicwork.mvp.presenter.MyRewardPresenter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_my_reward.*

import timber.log.Timber

/**
 * 我的奖励
 */
class MyRewardActivity : MySupportActivity<MyRewardPresenter>(), MyRewardContract.View {

    /**
     * Latest reward data from the presenter. It is null until getRewardInfoBack receives a
     * non-null result, and bindWithdrawOpenidBack sets its type to 1.
     */
    var info: RewardInfo? = null;
    /**
     * Whether the account has a pay password; it only matters once gethHavePayPwd is true.
     */
    private var havePayPwd = false
    /**
     * Set true by the first pay-password answer and never reset, so later clicks use havePayPwd
     * from the most recent check.
     */
    private var gethHavePayPwd = false

    /**
     * Injects ARouter fields first, then builds the Dagger graph with this activity as the
     * module's view, so mPresenter exists before initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerMyRewardComponent
            .builder()
            .appComponent(appComponent)
            .myRewardModule(MyRewardModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_my_reward

    override fun initData(savedInstanceState: Bundle?) {
        img_back?.onSingleClick { killMyself() }

        txt_detail?.onSingleClick {
            ARouter
                .getInstance()
                .build("/wallet/myRewardList")
                .withInt(
                    "showtype",
                    WalletListActivity.SHOW_TYPE_REWARD
                )
                .navigation()
        }

        txt_rules?.onSingleClick {
            ARouter
                .getInstance()
                .build("/common/webview")
                .withString("url", "http://protocols.reward-site.example/reward_withdraw_rules.html?type=1&role=3")
                .navigation()
        }


        txt_how_get?.onSingleClick {
            //奖励说明
            ARouter
                .getInstance()
                .build("/common/webview")
                .withString("url", "http://protocols.reward-site.example/reward_how_get.html?useType=4")
                .navigation()
        }

        // Each guard returns early, and a tap that only triggers a fetch does nothing else, so the
        // user must tap again after the data arrives. Example: a tap before the first pay-password
        // answer just calls checkHavePayPwd.
        tv_withdraw?.onSingleClick {
            //判断是否认证
            if (!this.checkAuth()) return@onSingleClick
            if (!gethHavePayPwd) {
                mPresenter.checkHavePayPwd()
                return@onSingleClick
            }
            //没有设置支付密码
            if (!havePayPwd) {
                this.showPayPwdDialog()
                return@onSingleClick
            }
            //未获取到奖励信息则重新获取
            if (info == null) {
                mPresenter.getRewardInfo()
                return@onSingleClick
            }
            //当日可提现金额或次数不足
            if (info?.dayNumber!! <= 0) {
                this.showMessage("当日可提现金额或次数不足")
                return@onSingleClick
            }
            //如果金额为0不允许提现
            if ((info?.withdrawalAmount ?: 0.0) <= 0) {
                showMessage(resources.getString(R.string.withdraw_min))
                return@onSingleClick
            }

            //未绑定微信
            if (info?.type == 2) {
                //进入绑定微信入口
                this.showDialog(
                    title = "温馨提示",
                    msg = "您还未绑定微信账号,现在绑定?",
                    rightTxt = "绑定微信",
                    leftTxt = "",
                    onClickListener = object : DialogUtil.ClickDialog {
                        override fun right() = Unit
                        // Only the left callback starts binding; the right callback does nothing.
                        override fun left() {
                            this@MyRewardActivity.bindWx()
                        }
                    }
                )
                return@onSingleClick
            }
            //确认提现到微信
            this.withdrawTo()

        }

        // First reward fetch. After this, the data is fetched again only from the withdraw button
        // while info is still null.
        mPresenter.getRewardInfo()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the pay-password setup screen, so
        // havePayPwd is refreshed after a password is set there.
        mPresenter.checkHavePayPwd()
    }


    override fun checkHavePayPwdSuccess(hasPayPwd: Boolean) {
        havePayPwd = hasPayPwd
        gethHavePayPwd = true
    }

    //提示没有支付密码
    internal fun showPayPwdDialog() {
        // The left callback opens the pay-password setup route, and the right callback only closes
        // the dialog.
        DialogUtil.showCommonDialog(
                _activity,
                title = "提示",
                message = "你还没有设置支付密码,是否前往设置？",
                left = "确定",
                right = "取消",
                listener = object : DialogUtil.ClickDialog {
                    override fun right() = Unit
                    override fun left() {
                        //设置支付密码
                        ARouter.getInstance().build("/user/changePayPwd").navigation()
                    }
                },
                isShowX = false,
                outside = true
        )
    }

    //授权绑定微信
    private fun bindWx() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            showMessage("请先安装微信")
        }
        //如果已经有,先删除原有微信
        LoginHelper.deleteOauth(this, SHARE_MEDIA.WEIXIN)
        // Only onComplete acts. Error, cancel and start are ignored, so the binding stays as it
        // was.
        LoginHelper.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) = Unit
            override fun onCancel(share_media: SHARE_MEDIA, i: Int) = Unit
            override fun onStart(share_media: SHARE_MEDIA) = Unit
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, wechatInfo: MutableMap<String, String>) {
                // Writes each returned key with a fixed placeholder instead of its value.
                wechatInfo.forEach { k, _ -> Timber.e("$k ============ ***") }
                // If the map has no openid entry, null is passed to the presenter.
                mPresenter?.bindWithdrawOpenid(wechatInfo["openid"])
            }
        })
    }

    //金额提现到微信
    private fun withdrawTo() {
        // The left callback starts WeChat binding again through bindWx, and the right callback
        // moves on to pay-password verification.
        this.showDialog(
                title = "温馨提示",
                msg = "确定提现到此微信账号?",
                rightTxt = "更换微信",
                leftTxt = "提现",
                onClickListener = object : DialogUtil.ClickDialog {
                    override fun left() {
                        bindWx()
                    }
                    override fun right() {
                        this@MyRewardActivity.verifyPayPassword()
                    }
                }

        )
    }

    /**
     * A null result clears info but leaves the texts from the previous result on screen.
     */
    override fun getRewardInfoBack(result: RewardInfo?) {
        info = result
        if (info == null) return
        // Shows the money rule and the count rule on two lines of one text view.
        txt_withdraw_status?.text = "${result?.moneyRule}\n${result?.numberRule}"
        txt_reward_total?.text = result?.rewardAmount?.let { it.toFormatWith() }
        txt_can_without_price?.text = "¥${result?.withdrawalAmount?.let { it.toFormatWith() }}"
        txt_reward_geted?.text = "已累计获得幻工奖励${result?.totalRewardAmount?.toFormatWith()}元"
    }

    override fun bindWithdrawOpenidBack() {
        // Marks the stored info as bound locally, so the next withdraw tap skips the binding
        // dialog without fetching again.
        info?.type = 1
        //提示绑定成功是否提现
        this.showDialog(
                title = "温馨提示",
                msg = "微信账号绑定成功,是否现在进行提现?",
                rightTxt = "取消",
                leftTxt = "提现",
                onClickListener = object : DialogUtil.ClickDialog {
                    // Left does nothing, and right goes to pay-password verification.
                    override fun left() = Unit
                    override fun right() {
                        this@MyRewardActivity.verifyPayPassword()
                    }
                }
        )
    }

    //校验支付密码
    private fun verifyPayPassword() {
        // Request code 111 lets onActivityResult recognise the result from this screen.
        ARouter.getInstance()
                .build("/wallet/inputPayPwd")
                .withBoolean("verifyPayPassword", true)
                .navigation(_activity, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Withdraws only for request 111 with result code 200 and a non-null Intent, whose
        // contents are not read. The amount comes from the last reward fetch and is null if info
        // was cleared.
        if (requestCode == 111 && resultCode == 200 && data != null) {
            mPresenter?.withdrawToWx(info?.withdrawalAmount)
        }
    }
}
