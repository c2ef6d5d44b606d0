/*
 * Changes the login password with a verification code sent to the stored phone number. Tapping
 * tv_code opens an image-code popup, and the code typed there is passed to the presenter's
 * sendCode. sendCodeSuccess then starts a 60-second countdown on tv_code. The commit button calls
 * updatePwd, which reads the password, code and MD5 hash back through the getters. On success the
 * user is logged out after a short delay.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.helper.PassWordHelper
import com.zenmetro.magicwork.common.utils.CountDownTimerUtils
import com.zenmetro.magicwork.di.component.DaggerChangeLoginPwdComponent
import com.zenmetro.magicwork.di.module.ChangeLoginPwdModule
import com.zenmetro.magicwork.mvp.contract.ChangeLoginPwdContract
import com.zenmetro.magicwork.mvp.presenter.ChangeLoginPwdPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ImgCodeInputShow
import kotlinx.android.synthetic.main.activity_change_login_pwd.*

/**
 *
 * 描述：修改登陆密码
 *
 */

class ChangeLoginPwdActivity : MySupportActivity<ChangeLoginPwdPresenter>(), ChangeLoginPwdContract.View {
    override fun toMain() {}

    // Created on first use and then reused, so one popup and its callback serve every tap.
    var imgCodePop: ImgCodeInputShow? = null
    private var codeTimer: CountDownTimerUtils? = null
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeLoginPwdComponent.builder()
                .appComponent(appComponent)
                .changeLoginPwdModule(ChangeLoginPwdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_change_login_pwd

    override fun setPageName(): String = "修改登录密码"

    override fun initData(savedInstanceState: Bundle?) {
        val phone = LoginHelper.getPhone()
        // Needs a phone of at least 7 characters, or substring throws; for "13812345678" it passes
        // "138" and "5678" to the format string.
        val string = resources.getString(R.string.change_login_pwd, phone.substring(0, 3), phone.substring(7))
        tv_phone!!.text = string
        initToolBar(toolbar, "修改登录密码", object : View.OnClickListener {
            override fun onClick(view: View) {
                killMyself()
            }
        })
    }

    fun toRequestImgCodeSuccess() {
        if (imgCodePop == null) {
            imgCodePop = ImgCodeInputShow(this) {
                mPresenter!!.sendCode(it)
            }
        }
        // The popup is filled with the logged-in phone each time it is shown.
        imgCodePop?.showCode(LoginHelper.getPhone(), "10")
        imgCodePop?.showAsDropDown(tv_phone)
    }

    override fun getPassword(): String = edt_pwd!!.text.toString()

    override fun getVerificationCode(): String = edt_code!!.text.toString()

    override fun getMD5Password(): String {
        // Hashes the entered password together with this context through PassWordHelper.
        return PassWordHelper.MD5(this, password)
    }

    override fun changeCodeState() {
        // Ticks every 1000 ms for 60000 ms on tv_code; each call replaces the reference with a new
        // timer.
        codeTimer = CountDownTimerUtils(tv_code, 60 * 1000L, 1000L).apply { start() }
    }

    override fun onDestroy() {
        // Stops the countdown so it does not keep updating tv_code after the activity is
        // destroyed.
        codeTimer?.cancel()
        super.onDestroy()
    }

    override fun sendCodeSuccess() {
        changeCodeState()
        showMessage("成功发送验证码")
    }

    override fun updateSuccess() {
        showMessage("修改成功,请重新登录")
        // The 1500 ms delay gives the success message time to show before the user is logged out.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                //清空登录状况，并跳转到登录界面
                LoginHelper.logoutToLogin(this@ChangeLoginPwdActivity)
            }
        }, 1500)
    }

    // Dispatches clicks by view id; any other id does nothing.
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_code -> {
                toRequestImgCodeSuccess()
            }
            R.id.btn_commit -> {
                mPresenter!!.updatePwd()
            }
            else -> {
            }
        }
    }

}
