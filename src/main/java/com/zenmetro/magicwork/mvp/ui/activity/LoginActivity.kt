/*
 * Runs the worker login screen, with a two-page ViewPager: phone plus SMS code, and phone plus
 * password. There are also QQ and WeChat buttons, which go through the presenter, and presenter
 * callbacks then save the user and route onward. To get a code, the user taps the button, the
 * image-code popup opens, toSendPhoneCode records the phone in loginCaches and asks the presenter,
 * and getCodeSuccess then marks that cache entry and starts the countdown. The countdown is
 * codeTime, decremented by Handler messages with what 0 once a second in handleMessage. hideTop
 * marks an unregistered number: the code button then registers instead of logging in, and startAni
 * collapses the header and shows the protocol text.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.goOrInstallApk
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setWH
import com.zenmetro.magicwork.anko.spanClickWithColor
import com.zenmetro.magicwork.app.GlobalConfiguration
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.LoginCacheModel
import com.zenmetro.magicwork.common.data.entity.UserInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.helper.PassWordHelper
import com.zenmetro.magicwork.common.helper.RequestHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.EditTextUtils
import com.zenmetro.magicwork.common.utils.SMSUtil
import com.zenmetro.magicwork.di.component.DaggerLoginComponent
import com.zenmetro.magicwork.di.module.LoginModule
import com.zenmetro.magicwork.mvp.contract.LoginContract
import com.zenmetro.magicwork.mvp.presenter.LoginPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ImgCodeInputShow
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.android.synthetic.main.activity_login_new.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.toast

class LoginActivity : MySupportActivity<LoginPresenter>(), LoginContract.View, Handler.Callback {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    /**
     * Creates the handler before anything can post countdown messages, and builds both pages
     * before setListener, because setListener attaches its watcher through etphone, which only
     * getLoginByPhoneCodeView assigns; in the other order the watcher would silently not be added.
     */
    override fun initData(savedInstanceState: Bundle?) {
        handle = Handler(this)
        // startH is the expanded top margin of the content block, taken from the value setWH
        // returns for the background; endH is the collapsed margin of 100dp, and startAni animates
        // between the two.
        startH = rl_bg?.setWH(0.5294117647058824.toFloat())!!

        endH = dip(100)

        ll_content?.layoutParams.let {
            (it as RelativeLayout.LayoutParams).topMargin = startH
        }

        viewList.add(getLoginByPhoneCodeView())
        viewList.add(getLoginByPhonePwdView())
        initTabLayoutAndViewPager()

        setListener()

        // Prefills both phone fields with the saved phone and puts the cursor at its end; setting
        // etphone here also fires the text watcher, so a cached countdown for that number is
        // restored at once.
        if (LoginHelper.getPhone().isNotEmpty()) {
            etphone2?.setText(LoginHelper.getPhone())
            etphone2?.setSelection(LoginHelper.getPhone().length)
            etphone?.setText(LoginHelper.getPhone())
            etphone?.setSelection(LoginHelper.getPhone().length)
        }
    }

    private var startH: Int = 0
    private var endH: Int = 0
    /**
     * True while the code page is in register mode, set when the server reports the number as
     * unregistered; the code page's login button then calls codeRegister instead of codeLogin.
     */
    private var hideTop: Boolean = false
    /**
     * One entry per phone that asked for a code in this screen's lifetime, holding when its code
     * expires, whether sending succeeded and whether the number needs registering; the text
     * watcher reads it to resume a countdown when the user types that number again.
     */
    private var loginCaches: ArrayList<LoginCacheModel> = ArrayList()
    private var txt_show_protocol: TextView? = null
    private var txt_getcode: TextView? = null
    /**
     * Seconds left before a new code may be requested; handleMessage decrements it once a second
     * and resets the button once it is zero or less.
     */
    private var codeTime: Int = 120
    private var handle: Handler? = null
    private var etphone: EditText? = null
    private var etphone2: EditText? = null
    private var etpwd: EditText? = null
    private var et_code: EditText? = null
    /**
     * Phone captured when the code request is sent, so getCodeSuccess updates that number's cache
     * entry even if the field was edited in the meantime.
     */
    private var getCodePhone = ""


    private val viewList = ArrayList<View>()
    var imgCodePop: ImgCodeInputShow? = null

    /**
     * 生成图片验证码并且显示
     */
    fun toRequestImgCodeSuccess() {
        if (TextUtils.isEmpty(etphone?.text.toString().trim())) {
            showMessage("请输入手机号")
            return
        }
        // The popup is built once and reused; its callback passes the image code the user typed
        // into toSendPhoneCode, which sends the actual SMS request.
        if (imgCodePop == null) {
            imgCodePop = ImgCodeInputShow(this) { imgCode -> toSendPhoneCode(imgCode) }
        }

        imgCodePop?.showCode(etphone?.text.toString().trim(), "9")
        imgCodePop?.showAsDropDown(etphone)
    }


    /**
     * 设置监听
     */
    fun setListener() {
        img_back?.onSingleClick {
            ARouter.getInstance().build("/main/map").navigation()
            killMyself()
        }
        ll_login_qq?.onSingleClick {
            if (!UMShareAPI.get(_activity).isInstall(this@LoginActivity, SHARE_MEDIA.QQ)) {
                showMessage("请先安装QQ")
                return@onSingleClick
            }
            mPresenter.loginQq(this@LoginActivity)
        }
        ll_login_wx?.onSingleClick {
            if (!UMShareAPI.get(_activity).isInstall(this@LoginActivity, SHARE_MEDIA.WEIXIN)) {
                showMessage("请先安装微信")
                return@onSingleClick
            }
            mPresenter.loginWx(this@LoginActivity)
        }
        etphone?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs on every edit. Once the number drops below 11 characters while the protocol
                // text shows, the screen leaves register mode, expands the header and forces
                // codeTime to 0, so the next message resets the button. For a valid number with a
                // successful unexpired cache entry, the remaining seconds become the countdown:
                // outTime 45,600 ms ahead gives 45.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (etphone?.text.toString().trim().length < 11) {
                        if (txt_show_protocol?.visibility == View.VISIBLE) {
                            hideTop = false
                            startAni(hideTop)
                            codeTime = 0
                            handle?.sendEmptyMessage(0)
                        }
                    }
                    if (SMSUtil.judgePhoneNums(etphone?.text.toString().trim())) {
                        loginCaches.firstOrNull { it.phone == etphone?.text.toString().trim() }.let { it ->
                            if (it != null && it.getSuccess) {
                                if (System.currentTimeMillis() < it.outTime) {
                                    if (it.isRegister) {
                                        hideTop = true
                                        startAni(hideTop)
                                    }
                                    codeTime = ((it.outTime - System.currentTimeMillis()) / 1000).toInt()
                                    txt_getcode?.isEnabled = false
                                    // Drops any pending tick before starting a new chain, so only
                                    // one chain runs; two chains would decrement codeTime twice
                                    // per second.
                                    handle?.removeMessages(0)
                                    handle?.sendEmptyMessage(0)
                                } else {
                                    codeTime = 0
                                    handle?.sendEmptyMessage(0)
                                }
                            } else {
                                codeTime = 0
                                handle?.sendEmptyMessage(0)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 获取手机登录界面
     */
    private fun getLoginByPhoneCodeView(): View {
        val view = View.inflate(this, R.layout.view_login_by_phone_code, null)
        etphone = view.findViewById(R.id.et_phone)
        et_code = view.findViewById(R.id.et_code)
        txt_show_protocol = view.findViewById(R.id.txt_show_protocol)
        txt_getcode = view.findViewById(R.id.txt_getcode)
        txt_show_protocol?.spanClickWithColor("《用户服务协议》", R.color.black_33) {
            ARouter.getInstance().build("/common/webview").withString("url", GlobalConfiguration.sDomain + getString(R.string.url_agreement_worker)).navigation()
        }
        txt_getcode?.onSingleClick {
            toRequestImgCodeSuccess()
        }
        // Checks run in order (empty phone, malformed phone, empty code) and stop at the first
        // failure; hideTop then picks register or login with the same phone and code.
        view.findViewById<View>(R.id.btn_login_1).onSingleClick {
            if (TextUtils.isEmpty(etphone?.text.toString().trim())) {
                showMessage("请输入手机号")
                return@onSingleClick
            }
            if (!SMSUtil.judgePhoneNums(etphone?.text.toString().trim())) {
                showMobileErrorText()
                return@onSingleClick
            }
            if (TextUtils.isEmpty(et_code?.text.toString().trim())) {
                showMessage("请输入验证码")
                return@onSingleClick
            }
            if (!hideTop) {
                mPresenter?.codeLogin(etphone?.text.toString().trim(), et_code?.text.toString().trim())
            } else {
                mPresenter?.codeRegister(etphone?.text.toString().trim(), et_code?.text.toString().trim(), "3")
            }
        }

        return view
    }

    /**
     * 记录请求验证码的手机号并发送验证码
     */
    private fun toSendPhoneCode(code: String) {
        // A new request first undoes register mode and expands the header; getCodeSuccess
        // re-enters register mode if the server again reports the number unregistered.
        if (txt_show_protocol?.visibility == View.VISIBLE) {
            hideTop = false
            startAni(hideTop)
        }
        getCodePhone = etphone?.text.toString().trim()
        var isExit = false
        // An existing entry for this phone has both flags cleared so a stale result can't apply; a
        // new phone gets a fresh entry. Either way getCodeSuccess later sets the expiry.
        loginCaches.forEachIndexed { _, loginCacheModel ->
            if (loginCacheModel.phone == getCodePhone) {
                isExit = true
                loginCacheModel.isRegister = false
                loginCacheModel.getSuccess = false
            }
        }
        if (!isExit) {
            loginCaches.add(LoginCacheModel(etphone?.text.toString().trim(), System.currentTimeMillis(), false, false))
        }
        // Set before the request so that, once getCodeSuccess posts the first message, the
        // countdown starts from 120.
        codeTime = 120
        mPresenter?.getCode(etphone?.text.toString().trim(), "4", code)
    }

    /**
     * 获取密码登录界面
     */
    private fun getLoginByPhonePwdView(): View {
        val view = View.inflate(this, R.layout.view_login_by_phone_pwd, null)
        etphone2 = view.findViewById(R.id.et_phone2)
        etpwd = view.findViewById(R.id.et_pwd)
        view.findViewById<View>(R.id.txt_pwd_findback).onSingleClick {
            // The forgot-password screen receives the typed phone only if it passes the format
            // check, otherwise an empty string.
            val phoneNum = if (SMSUtil.judgePhoneNums(etphone2?.text.toString().trim())) {
                etphone2?.text.toString().trim()
            } else {
                ""
            }
            ARouter.getInstance().build("/login/forgetPwd").withString("phonenum", phoneNum).navigation()
        }

        etpwd?.filters = arrayOf(EditTextUtils.getInputFilterProhibitEmoji())
        val imgoc = view.findViewById<ImageView>(R.id.imgoc)
        // The tag holds whether the password is shown, starting false; each tap flips it, swaps
        // the eye icon and switches between plain and masked text, then puts the cursor back at
        // the end of the text.
        imgoc.tag = false
        imgoc.onSingleClick {
            //点击改变图片
            imgoc.tag = !(imgoc.tag as Boolean)
            imgoc.setImageResource(if (imgoc.tag as Boolean) R.drawable.eye_o else R.drawable.eye_c)
            etpwd?.transformationMethod = if (imgoc.tag as Boolean) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            etpwd?.setSelection(etpwd?.text.toString().length)
        }

        view.findViewById<View>(R.id.btn_login_2).onSingleClick {
            if (TextUtils.isEmpty(etphone2?.text.toString().trim())) {
                showMessage("请输入手机号")
                return@onSingleClick
            }
            if (!SMSUtil.judgePhoneNums(etphone2?.text.toString().trim())) {
                showMobileErrorText()
                return@onSingleClick
            }
            // password comes from getPassword, so it is the untrimmed field text; it must be at
            // least 6 characters before being hashed with PassWordHelper.MD5 into the request
            // params.
            if (password.length < 6) {
                showMessage("密码不得少于6位")
                return@onSingleClick
            }
            val params = RequestHelper.getParams()
            params["useType"] = "4"
            params["mobile"] = etphone2?.text.toString().trim()
            params["password"] = PassWordHelper.MD5(this@LoginActivity, password)
            mPresenter.login(params, etphone2?.text.toString().trim())

        }
        return view
    }

    /**
     * 获取验证码成功
     */
    override fun getCodeSuccess(type: String, errMsg: String) {
        // The type is the server result code. Only the listed codes are handled, and any other
        // type does nothing.
        when (type) {
            "0", "1012" -> {//码发送成功
                (0..(loginCaches.size - 1)).forEach {
                    if (loginCaches[it].phone == getCodePhone) {
                        loginCaches[it].outTime = System.currentTimeMillis() + 120000
                        loginCaches[it].getSuccess = true
                        if (loginCaches[it].isRegister) {
                            hideTop = true
                            startAni(hideTop)
                        }
                    }
                }
                txt_getcode?.isEnabled = false
                handle?.sendEmptyMessage(0)//开始倒计时
            }
            "1006", "1026" -> {//没有注册

                (0..(loginCaches.size - 1)).forEach {
                    if (loginCaches[it].phone == getCodePhone) {
                        loginCaches[it].isRegister = true
                    }
                }
                getCodeSuccess("0", "")
            }
            "1029" -> {
                toGoOther()
            }
            "4" ->
                toast(errMsg)
        }
    }


    override fun toGoOther() {
        // Clicking left opens or installs the package named here; right only closes the dialog.
        showDialog("温馨提示", "该手机已注册星匠企业端账号，请在星匠企业端进行登录", "去登录/下载", "取消", object : DialogUtil.ClickDialog {
            override fun left() {
                goOrInstallApk(this@LoginActivity, "com.zenmetro.magicworkep")
            }

            override fun right() {

            }
        })
    }


    /**
     *  倒计时回调
     */
    override fun handleMessage(msg: Message): Boolean {
        // Trace from codeTime 120: each tick decrements first and shows the new value, so the
        // label runs 119s down to 0s, and the next tick finds 0 and restores the enabled button.
        // Returning true marks the message as handled.
        if (codeTime <= 0) {
            txt_getcode?.text = "获取验证码"
            txt_getcode?.isEnabled = true
            txt_getcode?.setTextColor(getColorByRes(this@LoginActivity, R.color.color_FFFC971E))
        } else {
            txt_getcode?.text = "${(--codeTime).toString()}s后重新获取"
            txt_getcode?.setTextColor(getColorByRes(this@LoginActivity, R.color.color_d0))
            handle?.sendEmptyMessageDelayed(0, 1000)
        }
        return true
    }


    /**
     * 展示协议动画
     */
    private fun startAni(hideTop: Boolean) {
        // Collapsing animates the top margin from startH to endH and expanding does the reverse.
        // The run always starts from the far end and takes 300 ms, whatever the current margin.
        val animator = ObjectAnimator.ofInt(
                if (hideTop) {
                    startH
                } else {
                    endH
                },
                if (hideTop) {
                    endH
                } else {
                    startH
                })
        animator.duration = 300
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener({
            val value = it.animatedValue as Int
            ll_content?.layoutParams.let {
                (it as RelativeLayout.LayoutParams).topMargin = value
            }
            // Assigning the changed params back makes the view lay out again, so the new top
            // margin takes effect on each frame.
            ll_content?.layoutParams = (ll_content.layoutParams as RelativeLayout.LayoutParams)
            // Maps the margin to opacity for the background and logo: 1 at startH, 0 at endH. With
            // startH 400 and endH 100, a margin of 250 gives 0.5. The protocol text appears once a
            // collapse passes the midpoint and hides once an expansion passes it.
            val alpha = ((value - endH).toFloat() / (startH - endH))

            img_bg.alpha = alpha
            img_logo.alpha = alpha
            if (hideTop && alpha < 0.5f) {
                if (txt_show_protocol?.visibility == View.GONE) {
                    txt_show_protocol?.visibility = View.VISIBLE
                }
            }
            if (!hideTop && alpha >= 0.5f) {
                if (txt_show_protocol?.visibility == View.VISIBLE) {
                    txt_show_protocol?.visibility = View.GONE
                }
            }
        })
        animator.start()
    }

    /**
     * 初始化tab
     */
    private fun initTabLayoutAndViewPager() {
        val mTabTitles = ArmsUtils.getStringArray(this@LoginActivity, R.array.tab_logins)
        viewpager?.adapter = ViewAdapter(viewList, mTabTitles)
        viewpager?.currentItem = 0
        // A limit of 2 keeps both prebuilt pages attached, so their views and the fields pointing
        // into them stay alive while the user swaps tabs.
        viewpager?.offscreenPageLimit = 2
        tablayout?.setupWithViewPager(viewpager)
        (0..1).forEach {
            val tabAt = tablayout?.getTabAt(it)
            tabAt?.setCustomView(R.layout.layout_tab_view2)
            val view = tabAt?.customView
            val title = view!!.findViewById<TextView>(R.id.tv_tab_title)
            title.text = mTabTitles[it]
            if (it == 0) {
                title.setTextColor(resources.getColor(R.color.black_33))
            } else {
                title.setTextColor(resources.getColor(R.color.black_bf))
            }
        }
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // In register mode, choosing the password page expands the header and hides the
            // protocol text, and choosing the code page collapses it again. hideTop itself is not
            // changed, so register mode survives the switch.
            override fun onPageSelected(position: Int) {
                (0..1).forEach {
                    val tabAt = tablayout?.getTabAt(it)
                    val view = tabAt?.customView
                    val title = view!!.findViewById<TextView>(R.id.tv_tab_title)
                    if (it == position) {
                        title.setTextColor(resources.getColor(R.color.black_33))
                        if (hideTop && it == 1) {
                            startAni(false)
                        }
                    } else {
                        title.setTextColor(resources.getColor(R.color.black_bf))
                        if (hideTop && it == 1) {
                            startAni(true)
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    override fun onDestroy() {
        // Clears every pending countdown message so no tick runs handleMessage against this
        // activity's views after it is destroyed.
        handle?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removes stored QQ and WeChat authorization each time the screen is shown, so a later
        // social login authorizes again.
        UMShareAPI.get(_activity).deleteOauth(_activity, SHARE_MEDIA.WEIXIN, null)
        UMShareAPI.get(_activity).deleteOauth(_activity, SHARE_MEDIA.QQ, null)
    }

    /**
     * Serves the prebuilt page views as they are: instantiateItem adds the stored view and returns
     * it as the page key, and isViewFromObject matches by equality against that key.
     */
    class ViewAdapter(var viewList: ArrayList<View>, var mTabTitles: Array<String>) : PagerAdapter() {

        override fun getCount(): Int {
            return viewList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(viewList[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabTitles[position]
        }
    }

    override fun getPassword(): String {
        return etpwd?.text.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to UMShareAPI, which needs them to finish the QQ or WeChat
        // authorization started by the presenter.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun toCertification(userInfo: UserInfo) {
        ARouter.getInstance().build("/register/certification").navigation()
    }

    override fun onBackPressedSupport() {
        ARouter.getInstance().build("/main/map").navigation()
        killMyself()
    }

    /**
     * Both overloads store the user through LoginHelper and go to the main screen the same way.
     */
    override fun loginSuccess(userInfo: UserInfo, showDialog: Boolean) {
        LoginHelper.saveUserInfo(userInfo)
        toMain()
    }

    override fun loginSuccess(userInfo: UserInfo) {
        LoginHelper.saveUserInfo(userInfo)
        toMain()
    }

    /**
     * After registering, stores the user and opens work-type selection in worker mode. It passes
     * the reward amount, or 0 when userInfo is null, then closes this screen.
     */
    override fun registeSuccess(userInfo: UserInfo?) {
        LoginHelper.saveUserInfo(userInfo)
        ARouter.getInstance().build("/select/workType")
                .withInt("show_type", SelectWorkTypeActivity.SHOW_TYPE_WORKER)
                .withFloat("rewardAmount", userInfo?.amount ?: 0f)
                .withBoolean("isFromRegister", true)
                .navigation()
        killMyself()
    }

    override fun toMain() {
        // Closes any running MainActivity so navigation creates a fresh one; any exception from
        // getting the component or app manager is ignored, and navigation still happens.
        try {
            val component = ArmsUtils.obtainAppComponentFromContext(_activity)
            component.appManager().killActivity(MainActivity::class.java)
        } catch (e: Exception) {
        }
        ARouter.getInstance().build("/main/map").navigation()
    }

    /**
     * Copies the social profile map into extras under the presenter-provided keys; a key missing
     * from the map yields a null extra.
     */
    override fun toBindMobile(umengInfo: MutableMap<String, String?>, loginType: String) {
        ARouter.getInstance().build("/login/bindMobile")
                .withString("loginType", loginType)
                .withString("uid", umengInfo["uid"])
                .withString("pic", umengInfo["iconurl"])
                .withString("nickname", umengInfo["name"])
                .withString("sex", umengInfo["gender"])
                .withString("province", umengInfo["province"])
                .withString("city", umengInfo["city"])
                .navigation()

    }

    override fun showMobileErrorText() {
        showMessage("请输入正确的手机号")
    }


    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_login_new

}
