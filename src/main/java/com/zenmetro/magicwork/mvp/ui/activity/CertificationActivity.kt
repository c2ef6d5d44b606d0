/*
 * Shows the real-name verification form, where the user types or OCR-scans a name and ID number
 * and the presenter submits them. ARouter fills the two routed fields, and Dagger injects the
 * presenter, before initData runs. The presenter calls back through getAwardInfoBack, which stores
 * an optional cash reward, and through registerSuccess, which marks the user as verified and shows
 * that reward. isFromRegister decides whether leaving the screen sends the user to the "/main/map"
 * route or just finishes the activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardResult
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.AwardInfo
import com.zenmetro.magicwork.common.data.entity.UserInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.initOcr
import com.zenmetro.magicwork.common.utils.showOcrSelectDialogUI
import com.zenmetro.magicwork.common.utils.onActivityResult
import com.zenmetro.magicwork.common.utils.release
import com.zenmetro.magicwork.common.utils.ToastUtil
import com.zenmetro.magicwork.di.component.DaggerCertificationComponent
import com.zenmetro.magicwork.di.module.CertificationModule
import com.zenmetro.magicwork.mvp.contract.CertificationContract
import com.zenmetro.magicwork.mvp.presenter.CertificationPresenter
import kotlinx.android.synthetic.main.activity_certification.*

class CertificationActivity : MySupportActivity<CertificationPresenter>(), CertificationContract.View {
    // Read from the intent extra of the same name; when true, the back, toolbar, skip and success
    // paths all route to "/main/map".
    @Autowired
    @JvmField
    var isFromRegister = false
    /** 注册、选择身份后带来的用户信息（尚未保存时在此保存） */
    @Autowired
    @JvmField
    var userInfo: UserInfo? = null
    // Lateinit, so it must be assigned before initData reads it, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var toolbar: Toolbar
    // Set only when the award lookup returns a positive authWorker; registerSuccess reads it to
    // choose the dialog amount.
    var awardinfo: AwardInfo? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs first, so isFromRegister and userInfo are filled from the intent before initData
        // reads them.
        ARouter.getInstance().inject(this)
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .certificationModule(CertificationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_certification
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A user passed in from registration is persisted here, so LoginHelper.getUserInfo later
        // returns it.
        userInfo?.let { LoginHelper.saveUserInfo(it) }
        // Pairs with release() in onDestroy.
        initOcr()
        initToolBar(toolbar, "实名认证", View.OnClickListener {
            if (isFromRegister) {
                MainActivity.showDialog = true
                ARouter.getInstance().build("/main/map").navigation()
            }
            killMyself()
        })
        if (isFromRegister) {
            // The skip action exists only on the registration path.
            toolbar.setToolbarRight("跳过") {
                toMain()
            }
        }
        img_ocr?.onSingleClick {
            showOcrSelectDialogUI("选择方式", this, "相机扫描", "相册选择")
        }
        img_x?.onSingleClick {
            ll_mention?.visibility = View.GONE
        }
        btn_commit?.onSingleClick {
            // The presenter pulls the form values back through getName and getIdentityCard.
            mPresenter.certification()
        }
        // The answer arrives asynchronously in getAwardInfoBack.
        mPresenter?.getAwardInfo()
    }

    override fun getAwardInfoBack(result: AwardInfo?) {
        // A null or zero authWorker leaves the banner hidden and awardinfo null.
        if (result?.authWorker != null && result?.authWorker!! > 0f) {
            this.awardinfo = result
            ll_mention?.visibility = View.VISIBLE
            txt_mention?.text = "实名认证即可获得${result?.authWorker}元现金红包"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The shared OCR helper decodes the scan or picked image; a successful ID-card result
        // fills both form fields.
        onActivityResult(requestCode, resultCode, data, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                result?.apply {
                    edt_name?.setText(result.name.toString())
                    edt_identity_card?.setText(result.idNumber.toString())
                }
            }

            override fun onError(error: OCRError) {
                // Falls back to a fixed text when the OCR error has no message.
                showMessage(error.message ?: "识别失败")
            }
        })
    }

    override fun registerSuccess() {
        ToastUtil.showToast(_activity, "认证成功")
        // The verified flag is updated both on its own and inside the stored user info, so either
        // lookup sees "1".
        LoginHelper.setAuth("1")
        LoginHelper.getUserInfo().apply {
            setIsAuth("1")
            LoginHelper.updateUserInfo(this)
        }
        // The reward text, e.g. authWorker 5.0 gives "5.0", while null or 0 gives "0".
        var start = if (this.awardinfo?.authWorker != null && this?.awardinfo?.authWorker!! > 0f) {
            "${this?.awardinfo?.authWorker}"
        } else {
            "0"
        }
        DialogUtil.showAwardDialog(this, start, "实名认证奖励",
                "实名认证成功", "知道了", "", {
            // The dialog's confirm action follows the same split as back navigation.
            if (isFromRegister) {
                toMain()
            } else {
                killMyself()
            }
        }, null, false)
    }

    // Sets MainActivity.showDialog, then closes any existing MainActivity before routing, so the
    // map screen opens as a new instance; this activity itself is not finished here.
    fun toMain() {
        MainActivity.showDialog = true
        try {
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(MainActivity::class.java)
        } catch (e: Exception) {
        }
        ARouter.getInstance().build("/main/map").navigation()
    }

    override fun onBackPressedSupport() {
        if (isFromRegister) {
            ARouter.getInstance().build("/main/map").navigation()
        }
        killMyself()
    }

    override fun getName(): String = edt_name!!.text.toString()
    // Uppercased, so for example a typed lowercase "x" is sent as "X".
    override fun getIdentityCard(): String = edt_identity_card!!.text.toString().toUpperCase()

    override fun onDestroy() {
        release()
        super.onDestroy()
    }
}
