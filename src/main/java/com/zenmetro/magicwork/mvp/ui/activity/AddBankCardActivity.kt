/*
 * Screen for adding or replacing a bank card, chosen by the "types" extra. In
 * setupActivityComponent the extras are injected before Dagger wires the presenter. initData then
 * sets up the toolbar and OCR and binds the add button, the scan icon and the bank row, and
 * finally calls mPresenter.toAddBankCard. Scan and bank-picker results come back through
 * onActivityResult and fill the form. The presenter reads the form through getCardNumber,
 * getCardName, getCardId and getTypes, and answers through showName, showAddSuccess and close.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.utils.OcrBankcard
import com.zenmetro.magicwork.common.utils.REQUEST_CODE_BANKCARD
import com.zenmetro.magicwork.common.utils.initOcr
import com.zenmetro.magicwork.common.utils.release
import com.zenmetro.magicwork.di.component.DaggerAddBankCardComponent
import com.zenmetro.magicwork.di.module.AddBankCardModule
import com.zenmetro.magicwork.mvp.contract.AddBankCardContract
import com.zenmetro.magicwork.mvp.presenter.AddBankCardPresenter

import java.io.File

class AddBankCardActivity : MySupportActivity<AddBankCardPresenter>(), AddBankCardContract.View {
    lateinit var toolbar: Toolbar
    /**
     * "1" = 添加银行卡，其他 = 更换银行卡
     */
    @JvmField
    var types: String? = null
    @JvmField
    var type: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs first so types is filled before initData reads it for the title.
        ARouter.getInstance().inject(this)
        DaggerAddBankCardComponent
                .builder()
                .appComponent(appComponent)
                .addBankCardModule(AddBankCardModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar = findViewById(R.id.toolbar)
        // Only exactly "1" gives the add title; null or any other value gives the replace title.
        initToolBar(toolbar, if (types == "1") "添加银行卡" else "更换银行卡") { killMyself() }
        // Paired with release() in onDestroy.
        initOcr()

        findViewById<TextView>(R.id.tv_add)?.onSingleClick {
            mPresenter.addBankCard()
        }

        //卡识别
        findViewById<ImageView>(R.id.img_bank_ocr)?.onSingleClick { OcrBankcard() }

        //选择银行卡
        findViewById<LinearLayout>(R.id.ll_choice_bank)?.onSingleClick {
            // Request code 200 is matched in onActivityResult, which also expects the picker to
            // finish with result code 200.
            ARouter.getInstance().build("/wallet/issuingBank").navigation(this, 200)
        }

        mPresenter.toAddBankCard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 识别成功回调，银行卡识别
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            val param = BankCardParams()
            // Expects the captured card image at this fixed path inside the app's files directory.
            param.imageFile = File(baseContext.filesDir, "pic.jpg")

            OCR.getInstance(this).recognizeBankCard(param, object : OnResultListener<BankCardResult> {
                override fun onResult(result: BankCardResult) {
                    // The recognized number goes into the card field, from which getCardNumber
                    // later strips spaces.
                    findViewById<EditText>(R.id.et_bankCard_number)?.setText(result.bankCardNumber)
                }

                override fun onError(error: OCRError) {
                    // Falls back to a fixed text when the error carries no message.
                    showMessage(error.message ?: "识别失败")
                }
            })
        } else if (requestCode == 200 && resultCode == 200) {
            // 选择发卡银行返回
            findViewById<TextView>(R.id.tv_bank_type)!!.text = data?.getStringExtra("bankType")
            // Both values come from the picker's extras; if they are missing, the label and the id
            // become null.
            bankTypeId = data?.getStringExtra("bankTypeId")
        }
    }

    override fun onDestroy() {
        // Frees the OCR resources before the base teardown.
        release()
        super.onDestroy()
    }

    override fun close() {
        // Hands result code 200 back to the caller and marks the balance screen as having a card
        // before finishing.
        this.setResult(200, Intent())
        MyBalanceActivity.hasCard = true
        killMyself()
    }

    /**
     * Spaces are removed, e.g. "1234 5678" becomes "12345678".
     */
    override fun getCardNumber(): String = findViewById<EditText>(R.id.et_bankCard_number)!!.text.toString().replace(" ", "")

    override fun getCardName(): String = findViewById<TextView>(R.id.tv_name)!!.text.toString()

    private var bankTypeId: String? = null
    /**
     * Stays null until a bank is picked.
     */
    override fun getCardId(): String? = bankTypeId

    override fun getTypes() = types

    override fun showAddSuccess() {
        showMessage("添加成功")
    }

    override fun showName(name: String) {
        findViewById<TextView>(R.id.tv_name)!!.text = name
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_add_bank_card

    override fun setPageName(): String = "添加银行卡"
}
