/*
 * Lets the logged-in user set or change the pay password. The screen shows the masked login phone,
 * and the code button asks the presenter to send a verification code. The commit button checks the
 * three inputs, then hands an MD5 digest of the new password to the presenter. The sendCodeSuccess
 * callback starts a 60-second countdown on the code button, and updateSuccess closes the screen.
 * The countdown timer is the only state kept here, and onDestroy cancels it.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.formatPhoneWithStar
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.helper.PassWordHelper
import com.zenmetro.magicwork.common.utils.CountDownTimerUtils2
import com.zenmetro.magicwork.di.component.DaggerChangePayPwdComponent
import com.zenmetro.magicwork.di.module.ChangePayPwdModule
import com.zenmetro.magicwork.mvp.contract.ChangePayPwdContract
import com.zenmetro.magicwork.mvp.presenter.ChangePayPwdPresenter
import kotlinx.android.synthetic.main.activity_change_pay_pwd.*

class ChangePayPwdActivity : MySupportActivity<ChangePayPwdPresenter>(), ChangePayPwdContract.View {
    @BindView(R.id.tv_toolbar) lateinit var toolbar: Toolbar
    private var codeTimer: CountDownTimerUtils2? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangePayPwdComponent.builder().appComponent(appComponent).changePayPwdModule(ChangePayPwdModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?)  = R.layout.activity_change_pay_pwd

    override fun initData(savedInstanceState: Bundle?) {
        val phone = LoginHelper.getPhone()
        // Keeps the first three characters and everything from index 7 on, so an 11-digit number
        // gives its first three and last four digits. A phone shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        val phoneStr = resources.getString(R.string.change_login_pwd, phone.substring(0, 3), phone.substring(7))
        tv_phone!!.text = phoneStr
        initToolBar(toolbar,"修改/设置支付密码", View.OnClickListener { killMyself()})
        tv_code?.onSingleClick {
            mPresenter.sendCode()
        }
        tv_commit?.onSingleClick {
            // The checks run in order: code, password, confirmation, then match. The first one
            // that fails shows its prompt and returns, so at most one message appears per tap.
            if(edt_code.text.isNullOrEmpty()) {ArmsUtils.snackbarText("请输入验证码");return@onSingleClick}
            if(edt_pwd_1.text.isNullOrEmpty()){ ArmsUtils.snackbarText("请输入6位数密码");return@onSingleClick}
            if(edt_pwd_2.text.isNullOrEmpty()){ ArmsUtils.snackbarText("请输入确认密码");return@onSingleClick}
            // On a mismatch, both password fields are cleared so the user re-enters both.
            if(edt_pwd_2.text.toString() != edt_pwd_1.text.toString()) { ArmsUtils.snackbarText("2次输入的密码不一致");edt_pwd_1.setText("");edt_pwd_2.setText("");return@onSingleClick}
            // Only the MD5 digest leaves the view. The verification code is not passed here; it is
            // exposed through getVerificationCode.
            mPresenter.updatePayPassword(PassWordHelper.MD5(this, edt_pwd_1.text.toString()))
        }
    }

    override fun toMain() {
    }

    override fun setPageName(): String ="修改支付密码"


    override fun getVerificationCode(): String {
        return edt_code!!.text.toString()
    }

    override fun changeCodeState() {
        // 60000 ms total with a 1000 ms tick gives 60 ticks. The reference is kept so onDestroy
        // can cancel the timer.
        codeTimer = CountDownTimerUtils2(tv_code, 60000, 1000).apply { start() }
    }

    override fun onDestroy() {
        // Cancelled before super so the timer stops updating tv_code once the activity is being
        // torn down.
        codeTimer?.cancel()
        super.onDestroy()
    }

    override fun sendCodeSuccess() {
        changeCodeState()
        ArmsUtils.snackbarText("成功发送验证码到" + LoginHelper.getPhone().formatPhoneWithStar())
    }


    override fun updateSuccess() {
        ArmsUtils.snackbarText("修改成功")
        killMyself()
    }

}
