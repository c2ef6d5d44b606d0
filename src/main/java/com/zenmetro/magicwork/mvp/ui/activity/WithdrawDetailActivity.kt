/*
 * Shows one withdrawal record: a total amount, a stack of label/value rows, a status line and a
 * list of WithdrawItem rows. setupActivityComponent first fills id from the intent, then builds
 * the Dagger component that supplies the adapter and layout manager. initData sets up the toolbar
 * and list and asks the presenter to load the record. The presenter reads the record key through
 * getId and delivers the result to getWithdrawDetailSuccess, which fills in every view. getView
 * builds each label/value row.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.WithdrawDetail
import com.zenmetro.magicwork.common.data.entity.WithdrawItem
import com.zenmetro.magicwork.common.utils.AppKits
import com.zenmetro.magicwork.di.component.DaggerWithdrawDetailComponent
import com.zenmetro.magicwork.di.module.WithdrawDetailModule
import com.zenmetro.magicwork.mvp.contract.WithdrawDetailContract
import com.zenmetro.magicwork.mvp.presenter.WithdrawDetailPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter

import javax.inject.Inject

/*
 * Function 提现详情
 */
class WithdrawDetailActivity : MySupportActivity<WithdrawDetailPresenter>(), WithdrawDetailContract.View {

    /**
     * Both lateinit fields are set only by the component's inject call in setupActivityComponent,
     * so reading them before that throws.
     */
    @Inject
    lateinit var mAdapter: CommonAdapter<WithdrawItem>
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar

    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id: String? = ""

    /**
     * This Int is passed by value into WithdrawDetailModule when the component is built, so
     * changing it afterwards does not reach the module.
     */
    var layout = R.layout.item_withdraw_detail

    /**
     * Binds one WithdrawItem to a row. A null pgName shows as "-". The amount gets a "¥ " prefix,
     * and one child view is registered for item-child clicks.
     */
    private val covert = object : CommonAdapter.ConvertBack<WithdrawItem> {
        override fun convert(helper: BaseViewHolder, item: WithdrawItem) {
            helper.setText(2131297787, if (null == item.pgName) "-" else item.pgName)
                    .setText(2131297780, "收款单号：${item.orderCode}")
                    .setText(2131297759, "¥ ${item.amount?.toFormatWith()}")
                    .addOnClickListener(2131296775)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This runs before initData, so id already holds the intent value when the presenter calls
        // getId.
        ARouter.getInstance().inject(this)
        DaggerWithdrawDetailComponent
                .builder()
                .appComponent(appComponent)
                .withdrawDetailModule(WithdrawDetailModule(this, layout, covert))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_withdraw_detail

    override fun initData(savedInstanceState: Bundle?) {
        toolbar = findViewById(R.id.toolbar)
        // The navigation click simply closes this screen through killMyself.
        initToolBar(toolbar, "提现详情", View.OnClickListener {
            killMyself()
        })

        ArmsUtils.configRecycleView(findViewById<RecyclerView>(R.id.rv_list), mLayoutManager)
        mAdapter.openLoadAnimation(4)
        findViewById<RecyclerView>(R.id.rv_list)?.adapter = mAdapter

        // The request completes asynchronously, and the list and info rows stay empty until
        // getWithdrawDetailSuccess runs.
        mPresenter.getWithdrawDetail()

    }

    /**
     * A null record returns early and leaves the screen blank. Each call appends seven new rows to
     * ll_content, so a second delivery would duplicate them.
     */
    override fun getWithdrawDetailSuccess(withdrawDetailBean: WithdrawDetail?) {
        if (withdrawDetailBean == null) return
        findViewById<TextView>(R.id.txt_price)?.apply {
            text = withdrawDetailBean.amount?.toFormatWith()
        }

        findViewById<LinearLayout>(R.id.ll_content)?.apply {
            // The amount, fee and tax rows show an empty value when their field is null. They do
            // not show "-".
            addView(getView("到账金额：", withdrawDetailBean.amounta?.toFormatWith() ?: ""))
        }

        findViewById<LinearLayout>(R.id.ll_content)?.apply {
            addView(getView("手续费：", withdrawDetailBean.serviceCharge?.toFormatWith() ?: ""))
        }

        findViewById<LinearLayout>(R.id.ll_content)?.apply {
            addView(getView("税费：", withdrawDetailBean.taxCharge?.toFormatWith() ?: ""))
        }

        findViewById<LinearLayout>(R.id.ll_content)?.apply {
            addView(getView("提现单号：", if (null == withdrawDetailBean.orderCode) "" else "${withdrawDetailBean.orderCode}"))
        }

        findViewById<LinearLayout>(R.id.ll_content)?.apply {
            // A null date is passed to getYmdhms as 0.
            addView(getView("日期：", AppKits.Date.getYmdhms(withdrawDetailBean.date ?: 0)))
        }

        findViewById<LinearLayout>(R.id.ll_content)?.apply {
            addView(getView("提现账户姓名：", if (null == withdrawDetailBean.name) "" else "${withdrawDetailBean.name}"))
        }

        findViewById<LinearLayout>(R.id.ll_content)?.apply {
            addView(getView("提现账号：", if (null == withdrawDetailBean.bank) "" else "${withdrawDetailBean.bank}"))
        }

        findViewById<TextView>(R.id.txt_withdraw_status)?.apply {
            // Status "5" shows success in green. "6" shows failure in red and reveals the reason
            // line, with "-" when the reason is null. Any other value, including null, shows the
            // in-progress text in green.
            text = when (withdrawDetailBean.status) {
                "5" -> {
                    this@WithdrawDetailActivity.findViewById<TextView>(R.id.txt_withdraw_status)?.setTextColor(this@WithdrawDetailActivity.getColorByRes(R.color.color_green_01d9ae))
                    "提现成功"
                }
                "6" -> {
                    this@WithdrawDetailActivity.findViewById<TextView>(R.id.txt_withdraw_reason)?.visibility = View.VISIBLE
                    this@WithdrawDetailActivity.findViewById<TextView>(R.id.txt_withdraw_reason)?.text = if (null == withdrawDetailBean.reason) "-" else "${withdrawDetailBean.reason}"
                    this@WithdrawDetailActivity.findViewById<TextView>(R.id.txt_withdraw_status)?.setTextColor(this@WithdrawDetailActivity.getColorByRes(R.color.color_red_ccfa3c55))
                    "提现失败"
                }
                else -> {
                    this@WithdrawDetailActivity.findViewById<TextView>(R.id.txt_withdraw_status)?.setTextColor(this@WithdrawDetailActivity.getColorByRes(R.color.color_green_01d9ae))
                    "提现中"
                }
            }
        }

        // The adapter's data is replaced only when the list is non-empty. A null or empty list
        // keeps whatever the adapter already holds.
        if (!withdrawDetailBean.list.isNullOrEmpty()) {
            mAdapter.setNewData(withdrawDetailBean.list)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Maps a missing intent extra to an empty string, so the presenter never receives null.
     */
    override fun getId(): String = id ?: ""

    override fun getActivity(): Activity = this


    /**
     * The row is inflated without a parent, so the root's XML layout_* attributes are dropped. The
     * LinearLayout applies its default params when the row is added.
     */
    private fun getView(name: String, tips: String): View {
        val v = View.inflate(this, R.layout.item_show_info, null)
        v.findViewById<TextView>(R.id.txt_left).text = name
        v.findViewById<TextView>(R.id.txt_right).text = tips
        return v
    }
}
