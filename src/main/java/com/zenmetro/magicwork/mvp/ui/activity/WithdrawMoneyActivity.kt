/*
 * Runs the balance-withdrawal screen: it asks the presenter for withdrawal info on start, and the
 * user then sets an amount either by picking items on a list screen or by tapping withdraw-all.
 * Each new amount clears hadServiceChargeSuccess and asks the presenter for the fee. The fee comes
 * back through extractServiceCharge, which works out the net amount. The withdraw button first
 * needs info, a price and a confirmed fee. It then checks the amounts and hands ids, amount and
 * type to the pay-password screen, which does the actual submission.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.CalcUtils
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.WithdrawFee
import com.zenmetro.magicwork.common.data.entity.WithdrawInfo
import com.zenmetro.magicwork.common.helper.RequestHelper
import com.zenmetro.magicwork.di.component.DaggerWithdrawMoneyComponent
import com.zenmetro.magicwork.di.module.WithdrawMoneyModule
import com.zenmetro.magicwork.mvp.contract.WithdrawMoneyContract
import com.zenmetro.magicwork.mvp.presenter.WithdrawMoneyPresenter
import kotlinx.android.synthetic.main.activity_withdraw_money.*

class WithdrawMoneyActivity : MySupportActivity<WithdrawMoneyPresenter>(), WithdrawMoneyContract.View {


    override fun setPageName(): String {
        return "提现"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills type and count from the launching intent's extras before the Dagger component
        // injects the presenter.
        ARouter.getInstance().inject(this)
        DaggerWithdrawMoneyComponent.builder()
                .appComponent(appComponent)
                .withdrawMoneyModule(WithdrawMoneyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_money
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar = findViewById(R.id.toolbar)
        initToolBar(toolbar, "提现") { killMyself() }
        //提现说明
        tv_withdraw_mention?.text = "本月还可免费提现${count}次"
        //提现金额
        txt_money?.onSingleClick {
            // Uses request code 200; onActivityResult only reads the result when both the request
            // and result codes are 200.
            ARouter.getInstance().build("/subpkg/withdraw_list").navigation(this, 200)
        }
        //查看
        tv_see?.onSingleClick {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", "http://protocols.example/withdraw_info.html?type=2&role=3")
                    .navigation()
        }
        //全部提现
        tv_withdraw_all?.onSingleClick {
            // A null info means the withdrawal info has not loaded yet, so it is requested again
            // and the user is asked to wait.
            when (info) {
                null -> {
                    mPresenter.toBalanceWithdraw()
                    ArmsUtils.snackbarText("正在获取提现信息,请稍候...")
                }
                else -> {
                    // "1" marks withdraw-all and "2" marks a list selection; the value is sent as
                    // the type parameter.
                    isAllWithdraw = "1"
                    txt_money!!.text = info?.amount
                    //check data
                    if (money.toDouble() <= 0) {
                        ArmsUtils.snackbarText("提现金额需大于0元")
                        return@onSingleClick
                    }
                    withdrawPrice = info?.amount
                    // Clears the flag so the withdraw button cannot go ahead until the fee for
                    // this new amount has come back.
                    hadServiceChargeSuccess = false
                    mPresenter?.getFee(withdrawPrice)
                }
            }
        }
        //提现
        tv_withdraw?.onSingleClick {
            when (info) {
                null -> {
                    mPresenter.toBalanceWithdraw()
                    ArmsUtils.snackbarText("正在获取提现信息,请稍候...")
                }
                else -> {
                    if (TextUtils.isEmpty(withdrawPrice)) {
                        ArmsUtils.snackbarText("请输入提现金额")
                        return@onSingleClick
                    }
                    // Without a fee for the current price, it only asks for the fee; the user must
                    // tap again once extractServiceCharge has set the flag.
                    if (!hadServiceChargeSuccess) {
                        mPresenter?.getFee(withdrawPrice)
                        return@onSingleClick
                    }
                    //数据检查
                    if (TextUtils.isEmpty(money)) {
                        ArmsUtils.snackbarText("请输入提现金额")
                        return@onSingleClick
                    }
                    if (money.toDouble() <= 0) {
                        ArmsUtils.snackbarText("提现金额需大于0元")
                        return@onSingleClick
                    }
                    // moneyAmount is the net amount worked out in extractServiceCharge, so fees
                    // that use up the whole amount block the withdrawal here.
                    if (moneyAmount <= 0.0) {
                        ArmsUtils.snackbarText("提现金额不足以支付手续费,无法提取")
                        return@onSingleClick
                    }
                    val params = RequestHelper.getParams()
                    // ids is only set by a list selection in onActivityResult; the withdraw-all
                    // path leaves any earlier value in place.
                    params["ids"] = ids
                    params["amount"] = money
                    params["type"] = isAllWithdraw
                    // This activity does not submit the withdrawal itself; the pay-password screen
                    // receives the parameter map.
                    ARouter.getInstance()
                            .build("/wallet/inputPayPwd")
                            .withObject("requestParams", params)
                            .navigation()
                }
            }
        }
        mPresenter.toBalanceWithdraw()
    }

    override fun getName(): String {
        return tv_name.text.toString()
    }

    override fun getCardNumber(): String {
        return tv_num.text.toString()
    }

    override fun getMoney(): String {
        return txt_money.text.toString()
    }

    override fun getType(): String? {
        return type
    }

    override fun toBankManager() {
        ARouter.getInstance().build("/wallet/BankCardManager").navigation()
        killMyself()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores every result except the list screen's 200/200 result with data.
        if (resultCode != 200 || requestCode != 200 || data == null) return
        ids = data.getStringExtra("ids")
        withdrawPrice = data.getStringExtra("price")
        isAllWithdraw = "2"
        txt_money!!.text = withdrawPrice
        //数据检查
        if (withdrawPrice!!.toDouble() <= 0) {
            ArmsUtils.snackbarText("提现金额需大于0元")
            return
        }
        hadServiceChargeSuccess = false
        mPresenter?.getFee(withdrawPrice)
    }

    override fun getPassword(): String {
        return "password"
    }

    // Called after getFee succeeds. moneyAmount is CalcUtils.sub of withdrawPrice and
    // serviceCharge plus taxCharge, and it falls back to 0.0 on a null result. For example, a
    // price of 100 with charges of 2 and 3 gives 95, while charges of 60 and 50 give a
    // non-positive value, which shows the cannot-withdraw text.
    override fun extractServiceCharge(result: WithdrawFee?) {
        hadServiceChargeSuccess = true
        rl_show_info?.visibility = View.VISIBLE
        tv_fee?.text = "本次提现手续费  ${result?.serviceCharge?.toFormatWith()}元"
        moneyAmount = CalcUtils.sub(withdrawPrice?.toDouble(),
                result?.serviceCharge!! + result.taxCharge)?.toDouble() ?: 0.0
        tv_price_in?.text = if (moneyAmount > 0) ("${moneyAmount.toFormatWith()}元") else "抵扣金额大于提现金额,无法提取"
        // For a positive net amount, it replaces the text with the CalcUtils.sub result formatted
        // directly.
        if (moneyAmount > 0) tv_price_in?.text = "${CalcUtils.sub(withdrawPrice?.toDouble(),
                result?.serviceCharge!! + result.taxCharge)?.toFormatWith()}元"
        tv_sui?.text = "本次提现应缴个人所得税 ${result?.taxCharge?.toFormatWith()}元"
    }

    // Storing info lets both buttons move past their loading branch. The monthly summary is shown
    // only when aamount is above zero.
    override fun getWithDrawInfoSuccess(info: WithdrawInfo?) {
        this.info = info
        tv_name!!.text = info?.name
        tv_bank_name!!.text = info?.bName
        txt_money!!.hint = "当前可提现金额：${info?.amount}元"
        tv_num!!.text = StringUtil.hideCreditNumber(info?.account)
        if ((info?.aamount ?: 0.0) > 0) {
            ll_last_withdraw_info?.visibility = View.VISIBLE
            // The cutoff time shown is the device's current time.
            tv_last_withdraw_time?.text = "截止${System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_ALL)}"
            tv_all_withdraw?.text = "本月累计提现：${info?.aamount}元"
            tv_all_sui?.text = "已缴个人所得税：${info?.taxAmount}元"
        }
    }

    override fun withDrawSuccess() {
        showMessage("提现成功")
        killMyself()
    }

    // Assigned in initData before initToolBar uses it.
    lateinit var toolbar: Toolbar

    // Injected from the intent extra "type" and handed to the presenter through getType.
    @Autowired
    @JvmField
    var type: String? = null
    //提现次数
    @Autowired
    @JvmField
    var count: String? = null

    // Net payout after fees; stays 0 until the first fee result.
    private var moneyAmount: Double = 0.toDouble()

    // True only after the fee for the current withdrawPrice has returned; every change of amount
    // sets it back to false.
    private var hadServiceChargeSuccess = false

    var info: WithdrawInfo? = null
    // Null until the user chooses withdraw-all or a list selection.
    private var isAllWithdraw: String? = null
    private var ids: String? = null
    // The amount sent to getFee; it comes from info.amount or from the list screen's "price"
    // extra.
    private var withdrawPrice: String? = null
}
