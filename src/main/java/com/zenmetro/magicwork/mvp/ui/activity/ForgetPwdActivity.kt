/*
 * Runs a password-reset screen. The user enters a phone number, clears an image-code popup to get
 * an SMS code, then submits that code with a new password hashed through PassWordHelper.MD5.
 * Requests go through the presenter's sendCode and forgetPwd calls, and results come back through
 * the View methods such as sendCodeSuccess and loginSuccess. This activity is the callback for a
 * Handler that runs a once-per-second resend countdown on txt_getcode, driven by codeTime.
 * phonenum, filled from the launching intent by ARouter, prefills the phone field.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.UserInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.helper.PassWordHelper
import com.zenmetro.magicwork.common.helper.RequestHelper
import com.zenmetro.magicwork.common.utils.EditTextUtils
import com.zenmetro.magicwork.di.component.DaggerForgetPwdComponent
import com.zenmetro.magicwork.di.module.ForgetPwdModule
import com.zenmetro.magicwork.mvp.contract.ForgetPwdContract
import com.zenmetro.magicwork.mvp.presenter.ForgetPwdPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ImgCodeInputShow
import kotlinx.android.synthetic.main.activity_forget_pwd.*

class ForgetPwdActivity : MySupportActivity<ForgetPwdPresenter>(), ForgetPwdContract.View, Handler.Callback {

	lateinit var toolbar: Toolbar

	@JvmField
	var phonenum: String? = ""

	var imgCodePop: ImgCodeInputShow? = null

	override fun setupActivityComponent(appComponent: AppComponent) {
		// Fills phonenum from the intent's "phonenum" extra, then builds the Dagger component with
		// a module holding this view and injects into this activity.
		ARouter.getInstance().inject(this)
		DaggerForgetPwdComponent
				.builder()
					.appComponent(appComponent)
					.forgetPwdModule(ForgetPwdModule(this))
					.build()
					.inject(this)
	}


	// Seconds left before a new code may be requested. toSendPhoneCode resets it to 120 on every
	// request.
	private var codeTime = 120

	private var handle: Handler? = null

	override fun initData(savedInstanceState: Bundle?) {
		handle = Handler(this)
		initToolBar(toolbar, "找回密码", View.OnClickListener { killMyself() })

		// The tag records whether the password is visible. It starts false, so the password is
		// masked.
		img_o_c.tag = false
		img_o_c.onSingleClick {
			img_o_c.tag = !(img_o_c.tag as Boolean)
			img_o_c?.setImageResource(if (img_o_c.tag as Boolean) R.drawable.eye_o else R.drawable.eye_c)

			et_pwd?.transformationMethod = if (img_o_c.tag as Boolean) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
			// Puts the cursor back at the end of the text after the transformation method is
			// swapped.
			et_pwd?.setSelection(et_pwd?.text.toString().length)
		}

		txt_getcode?.onSingleClick {
			toRequestImgCodeSuccess()
		}

		btn_sure?.onSingleClick {
			// Checks the fields in order and shows only the first one that is empty.
			when {
				mobile.isEmpty() -> showMessage("请输入手机号")
				verificationCode.isEmpty() -> showMessage("请输入验证码")
				password.isEmpty() -> showMessage("请输入密码")
				else -> {
					val params = RequestHelper.getParams()
					params.put("useType", "4")
					params.put("mobile", "$mobile")
					// Only the MD5 form of the password is sent, never the typed text.
					params.put("password", PassWordHelper.MD5(this, password))
					params.put("code", "$verificationCode")
					mPresenter.forgetPwd(params)
				}
			}
		}

		if (!phonenum.isNullOrEmpty()) {
			et_phone?.setText(phonenum)
		}
		et_pwd.filters = arrayOf<InputFilter>(EditTextUtils.InhibitInputSpeChatFilter())
	}

	private fun toSendPhoneCode(code: String) {
		codeTime = 120

		val params = RequestHelper.getEmptyRequestMap()
		params.put("mobile", "$mobile")
		params.put("type", "2")
		params.put("useType", "4")
		params.put("stype", "3")
		params.put("code", code)

		mPresenter.sendCode(params)
	}

	// Each message either ends the countdown or decrements it and posts itself again a second
	// later. Starting from 120, the first tick shows "119s后重新获取". The tick that takes codeTime to
	// 0 still posts once more, and that last message re-enables the button.
	override fun handleMessage(msg: Message): Boolean {
		if (codeTime <= 0) {
			txt_getcode?.text = "重新获取"
			txt_getcode?.isEnabled = true
			txt_getcode?.setTextColor(getColorByRes(R.color.color_FFFC971E))
		} else {
			codeTime--
			txt_getcode?.text = "${codeTime}s后重新获取"
			txt_getcode?.setTextColor(getColorByRes(R.color.color_d0))

			handle?.sendEmptyMessageDelayed(0, 1000)
		}
		return true
	}

	override fun getMd5Pwd(): String {
		return PassWordHelper.MD5(this, password)
	}

	override fun getMobile(): String {
		return et_phone.text.toString()
	}

	override fun getPassword(): String {
		return et_pwd.text.toString()
	}

	override fun getVerificationCode(): String {
		return et_code.text.toString()
	}

	override fun sendCodeSuccess() {
		showMessage("成功发送验证码")

		txt_getcode?.isEnabled = false
		// Starts the countdown at once. The button stays disabled until handleMessage sees
		// codeTime at 0.
		handle?.sendEmptyMessage(0)
	}

	fun toRequestImgCodeSuccess() {
		// A blank or whitespace-only phone number stops here, and no popup is shown.
		if (TextUtils.isEmpty(et_phone?.text.toString().trim())) {
			showMessage("请输入手机号")
			return
		} else {

			// The popup is built once and reused. Its callback passes the entered image code on to
			// toSendPhoneCode.
			if (imgCodePop == null) {
				imgCodePop = ImgCodeInputShow(this) { toSendPhoneCode(it) }
			}

			imgCodePop?.showCode("${et_phone?.text}", "10")
			imgCodePop?.showAsDropDown(et_phone)
		}
	}

	override fun loginSuccess(userInfo: UserInfo) {
		LoginHelper.saveUserInfo(userInfo)
		toMain()
	}

	override fun toMain() {
		try {
			// Closes any open MainActivity first. Exceptions from that lookup are swallowed so
			// that the navigation below still runs.
			ArmsUtils.obtainAppComponentFromContext(_activity)
					.appManager()
					.killActivity(MainActivity::class.java)
		} catch (e: Exception) {
		}
		ARouter.getInstance().build("/main/map").navigation()
	}


	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_forget_pwd
	}

	override fun onDestroy() {
		// Drops any pending countdown messages so the Handler does not touch views after the
		// activity is destroyed.
		handle?.removeCallbacksAndMessages(null)
		super.onDestroy()
	}

}
