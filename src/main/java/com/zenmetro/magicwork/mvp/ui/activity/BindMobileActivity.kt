/*
 * Lets the user attach a phone number to an account: the presenter pulls the typed phone, the code
 * and the login extras through this view's getters, then calls back with sendCodeSuccess or one of
 * the navigation methods. ARouter fills the extras and Dagger wires the presenter in
 * setupActivityComponent, before initData sets up the toolbar, Handler and listeners. A Handler on
 * this activity drives a per-second countdown on the get-code button. getCodePhone links a "-1"
 * send result to the protocol notice, whose visibility is then passed along when binding.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.goOrInstallApk
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.spanClickWithColor
import com.zenmetro.magicwork.app.GlobalConfiguration
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.UserInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerBindMobileComponent
import com.zenmetro.magicwork.di.module.BindMobileModule
import com.zenmetro.magicwork.mvp.contract.BindMobileContract
import com.zenmetro.magicwork.mvp.presenter.BindMobilePresenter
import kotlinx.android.synthetic.main.activity_bind_mobile.*

/**
 * 描述：绑定手机页面
 */
class BindMobileActivity : MySupportActivity<BindMobilePresenter>(), BindMobileContract.View,
        Handler.Callback {

    // Created in initData with this activity as its callback, so every message, whatever its what
    // value, lands in handleMessage.
    private var handle: Handler? = null
    // Seconds left in the resend countdown; reset to 120 on each get-code click and decremented
    // once per tick.
    private var codeTime = 120
    // Trimmed phone number at the moment a "-1" send result arrived; it stays empty until then,
    // and the text watcher compares edits against it.
    private var getCodePhone : String = ""
    // These fields are set directly by the ARouter injector from intent extras of the same names,
    // and each stays null when its extra is absent.
    @JvmField var loginType: String? = null
    @JvmField var uid: String? = null
    @JvmField var pic: String? = null
    @JvmField var nickname: String? = null
    @JvmField var sex: String? = null
    @JvmField var province: String? = null
    @JvmField var city: String? = null

    // The getters hand the injected extras to the presenter through the contract, so they return
    // null if read before setupActivityComponent has run.
    override fun getLoginType(): String? = loginType
    override fun getUid(): String? = uid
    override fun getPic(): String? = pic
    override fun getNickname(): String? = nickname
    override fun getSex(): String? = sex
    override fun getProvince(): String? = province
    override fun getCity(): String? = city

    // Always returns the same literal, which matches the argument given to sendCode below.
    override fun getRole(): String = "3"

    // Reading this lateinit property before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ARouter injection runs first so the extras fields are already set when Dagger builds and
        // injects the presenter.
        ARouter.getInstance().inject(this)
        DaggerBindMobileComponent
                .builder()
                .appComponent(appComponent)
                .bindMobileModule(BindMobileModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_mobile
    }


    override fun initData(savedInstanceState: Bundle?) {
        // The Handler is created before the listeners are attached, so a send result arriving
        // afterwards finds it non-null.
        handle = Handler(this)
        initToolBar(toolbar, "绑定手机号") {
            killMyself()
        }
        initListeners()
    }

    fun initListeners() {
        et_phone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The notice hides only after a "-1" send and when the trimmed input differs from
                // that number; only another "-1" result shows it again, so typing the old number
                // back leaves it hidden.
                if(getCodePhone.isNotEmpty()){
                    //说明验证码发送过 用户点输入框
                    if(getCodePhone != et_phone?.text.toString().trim()){
                        //改变的手机号 先隐藏掉弹框 隐藏 友情提示
                        if(txt_show_protocol?.visibility == View.VISIBLE){
                            txt_show_protocol?.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Makes the agreement title inside the notice clickable, opening the web view route with
        // the agreement path appended to the configured domain.
        txt_show_protocol?.spanClickWithColor("《用户服务协议》", R.color.black_33){
            ARouter.getInstance().build("/common/webview")
                    .withString("url",GlobalConfiguration.sDomain + getString(R.string.url_agreement_worker))
                    .navigation()
        }

        txt_getcode?.onSingleClick{
            // Resetting before the request means a successful send starts its countdown from 120
            // again.
            codeTime = 120
            mPresenter.sendCode("3")
        }

        btn_sure?.onSingleClick{
            // The presenter learns whether the protocol notice is currently visible, tying the
            // bind request to the latest "-1" result.
            mPresenter.bindMobile(txt_show_protocol?.visibility == View.VISIBLE)
        }
    }

    // Returns the raw text without trimming.
    override fun getMobileText(): String {
        return et_phone.text.toString()
    }

    override fun getVerificationCode(): String {
        return et_code.text.toString()
    }

    override fun sendCodeSuccess(type : String) {
        // "0" and "-2" start the countdown; "-1" also records the number and shows the notice;
        // "1027" offers the other app; any other code is ignored.
        when (type) {
            "0", "-2" -> {
                showMessage("成功发送验证码")
                txt_getcode?.isEnabled = false
                // The first message is sent with no delay, so the button shows 119s at once.
                handle?.sendEmptyMessage(0)
            }
            "-1" -> { //展示 底部协议提示
                showMessage("成功发送验证码")
                txt_getcode?.isEnabled = false
                handle?.sendEmptyMessage(0)
                getCodePhone = et_phone?.text.toString().trim()
                txt_show_protocol?.visibility = View.VISIBLE
            }
            "1027" -> {
                toGoOther()
            }


        }
    }

    /**
     * 描述: 跳转到企业端提示
     *
     */
    fun toGoOther() {
        showDialog("温馨提示", "手机号已注册企业端",
                "去登录/下载", "取消", object : DialogUtil.ClickDialog {
            override fun left() {
                // Opens or installs the package named here; the right button has no action.
                goOrInstallApk(this@BindMobileActivity, "com.zenmetro.magicworkep")
            }

            override fun right() {
            }
        })

    }

    /**
     * 描述: 处理handle机制
     *
     */
    override fun handleMessage(msg: Message): Boolean {
        // Trace: starting at 120, each tick subtracts one and reschedules a second later, so after
        // 120 ticks codeTime is 0 and the 121st tick re-enables the button.
        when {
            codeTime <= 0 -> {
                txt_getcode?.text= "重新获取"
                txt_getcode?.isEnabled = true
                txt_getcode?.setTextColor(getColorByRes(this, R.color.color_FFFC971E))
            }
            else -> {
                codeTime -= 1
                txt_getcode?.text = "${codeTime}s后重新获取"
                txt_getcode?.setTextColor(getColorByRes(this, R.color.color_d0))
                handle?.sendEmptyMessageDelayed(0, 1000)
            }
        }
        return true
    }

    override fun onDestroy() {
        // Clearing every pending message before teardown stops the self-rescheduling countdown
        // from touching views of a destroyed activity.
        handle?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // showDialog is not used; this does the same as toMain after saving the user.
    override fun loginSuccess(userInfo: UserInfo, showDialog: Boolean) {
        LoginHelper.saveUserInfo(userInfo)
        try {
            // Removes an existing MainActivity from the app manager, with any exception swallowed
            // so that navigation still happens.
            ArmsUtils.obtainAppComponentFromContext(_activity)
                    .appManager()
                    .killActivity(MainActivity::class.java)
        } catch(exception:Exception){}

        ARouter.getInstance().build("/main/map")
                .navigation()
    }

    /**
     * 登录成功
     */
    override fun loginSuccess(userInfo: UserInfo) {
        LoginHelper.saveUserInfo(userInfo)
        toMain()
    }

    override fun toMain() {
        //跳转到首页
        try {
            ArmsUtils.obtainAppComponentFromContext(_activity)
                    .appManager()
                    .killActivity(MainActivity::class.java)
        } catch(exception:Exception){}

        ARouter.getInstance().build("/main/map")
                .navigation()
    }

    // Saves the user first, and a null userInfo sends 0 as rewardAmount.
    override fun toSelectWorkType(userInfo: UserInfo?) {
        LoginHelper.saveUserInfo(userInfo)

        ARouter.getInstance()
                .build("/select/workType")
                .withInt("show_type", SelectWorkTypeActivity.SHOW_TYPE_WORKER)
                .withFloat("rewardAmount", userInfo?.amount ?: 0f)
                .withBoolean("isFromRegister", true)
                .navigation()
    }

    // Unlike the other paths, userInfo is neither saved nor forwarded here.
    override fun toCertification(userInfo: UserInfo) {
        ARouter.getInstance().build("/register/certification")
                .withBoolean("isFromRegister", true)
                .navigation()
    }

    override fun toSelectRole(userInfo: UserInfo) {
        // ARouter serializes object extras through a registered SerializationService, so routing
        // this way depends on one being available.
        ARouter.getInstance().build("/register/selectRoleThirdParty")
                .withObject("userInfo", userInfo)
                .navigation()
    }
}
