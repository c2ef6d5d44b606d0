/*
 * Shows one income record: initData picks a record id and a show type, sets the toolbar title from
 * the show type, and asks the presenter for the detail by one of two calls. The presenter answers
 * through getDetailSuccess or getIncomeDetailsByOrderSuccess. Each callback sets the amount text
 * and appends label/value rows, built by getView, to ll_content. setupActivityComponent must run
 * first: ARouter fills the extras-based fields, and Dagger then supplies mPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.IncomeDetail
import com.zenmetro.magicwork.di.component.DaggerIncomeDetailComponent
import com.zenmetro.magicwork.di.module.IncomeDetailModule
import com.zenmetro.magicwork.mvp.contract.IncomeDetailContract
import com.zenmetro.magicwork.mvp.presenter.IncomeDetailPresenter

import org.json.JSONObject

import timber.log.Timber

class IncomeDetailActivity : MySupportActivity<IncomeDetailPresenter>(), IncomeDetailContract.View {

    /**
     * Set by ARouter injection from the "recordsId" extra; initData replaces it when pushTag
     * carries an id.
     */
    @JvmField
    var recordsId: String? = null

    /**
     * The default "0" does not survive: initData reassigns it from extras, so it becomes null when
     * the extra is missing.
     */
    @JvmField
    var showType: String? = SHOW_TYPE_WALLET_GETTED

    /**
     * Must be initialised before initData passes it to initToolBar, or reading it throws.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection comes before Dagger so recordsId and showType hold their extras before
        // initData runs.
        ARouter.getInstance().inject(this)

        DaggerIncomeDetailComponent
            .builder()
            .appComponent(appComponent)
            .incomeDetailModule(IncomeDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The !! throws if the activity was started with no extras at all.
        val pushTag = extras!!.getString("pushTag")
        showType = intent.extras!!.getString("showType")

        // pushTag must be JSON with an "id" key. For example, {"id":"42"} sets recordsId to "42".
        // On a parse error or a missing key the error is logged and the injected recordsId is
        // kept.
        if (!pushTag.isNullOrEmpty()) {
            try {
                val json = JSONObject(pushTag)
                val tag = json.getString("id")
                recordsId = tag
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // An unrecognised or null showType gives an empty title; the navigation click closes the
        // screen.
        initToolBar(
            toolbar,
            when (showType) {
                SHOW_TYPE_WALLET_GETTED -> {
                    "已收款详情"
                }
                SHOW_TYPE_WALLET_WAIT -> {
                    "待收款详情"
                }
                SHOW_TYPE_INCOME -> {
                    "我的收入详情"
                }
                else -> {
                    ""
                }
            },
            View.OnClickListener { killMyself() })

        // "0" and "1" load by record id. Anything else, including "2" and null, loads by order.
        when (showType) {
            SHOW_TYPE_WALLET_GETTED, SHOW_TYPE_WALLET_WAIT -> {
                mPresenter.getIncomeDetails(recordsId)
            }
            else -> {
                mPresenter.getIncomeDetailsByOrder(recordsId)
            }
        }

    }


    /**
     * Rows are appended, never cleared, so a second success adds a duplicate set. The two duration
     * rows fall back to an empty string, the other rows fall back to "--", and the order number
     * row appears only when orderCode is non-empty.
     */
    override fun getDetailSuccess(detail: IncomeDetail) {
        findViewById<TextView>(R.id.txt_price)?.text = detail.amount?.toFormatWith()
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("实际上工时长：", detail.workDate ?: ""))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("应上工时长：", detail.jobDate ?: ""))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("全勤日薪：", "${detail.dayWages?.toFormatWith() ?: "--"}元/天"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("所在项目：", detail.pName ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("工程公司：", detail.comName ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("当前状态：", detail.status ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("结算方式：", detail.remark ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("上工日期：", detail.date ?: "--"))

        if (!detail.orderCode.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("入账单号：", detail.orderCode ?: "--"))
        }

    }

    /**
     * This callback reads wages, wd, jobWd and reamrk instead of the fields used above. A null
     * detail leaves the price text null and fills each row with "--". Status "1", "2" and "3" map
     * to fixed labels; any other value shows "--".
     */
    override fun getIncomeDetailsByOrderSuccess(detail: IncomeDetail?) {
        findViewById<TextView>(R.id.txt_price)?.text = detail?.wages?.toFormatWith()
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("实际上工时长：", detail?.wd?.toString() ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("应上工时长：", detail?.jobWd?.toString() ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("全勤日薪：", "${detail?.dayWages?.toFormatWith() ?: "--"}元/天"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("所在项目：", detail?.pName ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("工程公司：", detail?.comName ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(
            getView(
                "当前状态：",
                when (detail?.status) {
                    "1" -> {
                        "已到账"
                    }
                    "2" -> {
                        "已到付款时间"
                    }
                    "3" -> {
                        "未到付款时间"
                    }
                    else -> {
                        "--"
                    }
                }
            )
        )
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("结算方式：", detail?.reamrk ?: "--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("上工日期：", detail?.date ?: "--"))

        // With a null detail, the safe call yields null, isNullOrEmpty is true, and the row is
        // skipped.
        if (!detail?.orderCode.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("入账单号：", detail?.orderCode ?: "--"))
        }
    }

    /**
     * Inflates item_show_info with no parent, so the caller attaches it; the layout must contain
     * txt_left and txt_right.
     */
    private fun getView(left: String, right: String): View {
        val inflate = View.inflate(this, R.layout.item_show_info, null)
        inflate.findViewById<TextView>(R.id.txt_left).text = left
        inflate.findViewById<TextView>(R.id.txt_right).text = right
        return inflate
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_income_detail
    }

    /**
     * Show-type codes, compared as strings against the "showType" extra.
     */
    companion object {
        val SHOW_TYPE_WALLET_GETTED = "0"
        val SHOW_TYPE_WALLET_WAIT = "1"
        val SHOW_TYPE_INCOME = "2"
    }
}
