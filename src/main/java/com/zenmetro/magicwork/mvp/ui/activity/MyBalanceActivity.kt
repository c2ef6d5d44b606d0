/*
 * Shows the user's balance screen. The balance string passed in by ARouter is shown first, then
 * the presenter's wallet callback replaces it with the amount, the pending amount, the free
 * withdrawal count and the monthly status. initData wires click handlers to ARouter routes and
 * asks the presenter for bank card info, while onResume reloads wallet detail. The withdraw tap
 * depends on two pieces of state: hasCard, which noCard sets to false, and wallet, which
 * getMyWalletSuccess fills.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MyWallet
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerMyBalanceComponent
import com.zenmetro.magicwork.di.module.MyBalanceModule
import com.zenmetro.magicwork.mvp.contract.MyBalanceContract
import com.zenmetro.magicwork.mvp.presenter.MyBalancePresenter
import com.zenmetro.magicwork.mvp.ui.activity.WalletListActivity.Companion.SHOW_TYPE_INCOME_GETED
import com.zenmetro.magicwork.mvp.ui.activity.WalletListActivity.Companion.SHOW_TYPE_INCOME_WAIT
import kotlinx.android.synthetic.main.activity_my_balance.*

class MyBalanceActivity : MySupportActivity<MyBalancePresenter>(), MyBalanceContract.View {

    // @JvmField exposes a plain field so the generated ARouter injector can assign it from the
    // intent extra "balance".
    @JvmField
    var balance: String? = null

    // Stays null until getMyWalletSuccess gets a non-null result, and the withdraw handler reads
    // null as not yet loaded.
    var wallet: MyWallet? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before Dagger injection, so balance is already set when initData reads it.
        ARouter.getInstance().inject(this)
        DaggerMyBalanceComponent.builder()
                .appComponent(appComponent)
                .myBalanceModule(MyBalanceModule(this))
                .build()
                .inject(this)
    }

    companion object {
        //是否有银行卡
        var hasCard = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The flag lives in the companion and is shared by every instance, so it is reset here so
        // that an earlier screen's noCard does not carry over.
        hasCard = true
        img_back?.onSingleClick {
            killMyself()
        }

        // This is a placeholder until wallet data arrives.
        txt_income_total.text = balance
        txt_rules?.onSingleClick {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", "http://docs.example/withdraw_info.html?type=2&role=3")
                    .navigation()
        }
        txt_detail?.onSingleClick {
            ARouter.getInstance().build("/wallet/myRewardList")
                    .withInt("showtype", SHOW_TYPE_INCOME_GETED)
                    .navigation()
        }
        txt_see_detail?.onSingleClick {
            ARouter.getInstance().build("/wallet/myRewardList")
                    .withInt("showtype", SHOW_TYPE_INCOME_WAIT)
                    .navigation()
        }
        // Only proceeds after checkAuth passes, and with no wallet loaded it requests card info
        // again instead of navigating.
        tv_withdraw?.onSingleClick {
            if (checkAuth(this)) {
                if (hasCard) {
                    if (wallet == null) {
                        mPresenter.getBankCardInfo()
                    } else {
                        // A null amount counts as "0", so "0.00" parses to 0.0 and blocks the
                        // withdrawal, while a non-numeric amount would throw
                        // NumberFormatException.
                        if (0.0 == (wallet?.amount?:"0").toDouble()) {
                            showMessage("可提现金额不足")
                        } else {
                            ARouter.getInstance().build("/wallet/withdrawMoney")
                                    .withString("type","1")
                                    .withString("count", wallet?.count?:"2")
                                    .navigation()
                        }
                    }
                } else {
                    //没有卡,显示dialog
                    DialogUtil.showCommonDialog(_activity, "提示", "你还没有绑定银行卡,是否前往添加？", "确定", "取消", object : DialogUtil.ClickDialog {

                        // The left button is the confirm button and opens bank card management.
                        override fun left() {
                            ARouter.getInstance().build("/wallet/BankCardManager").navigation()
                        }

                        override fun right() {}
                    }, false, true)
                }
            }
        }
        // This request may end in noCard, which turns later withdraw taps into the bind-card
        // dialog.
        mPresenter.getBankCardInfo()
    }

    override fun getMyWalletSuccess(result: MyWallet?) {
        // A null result leaves the earlier wallet and texts unchanged.
        if (result == null) return
        wallet = result
        this.txt_income_total.text = result.amount
        this.txt_waitpay.text = "待收款 ${result.notAmount}"
        this.txt_withdraw_count?.text = "当前免费可提现次数为 ${result.count}"
        this.txt_withdraw_status?.text = result.monthCount ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the figures refresh after returning from withdrawal or card
        // screens.
        mPresenter.getWalletDetail()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_my_balance


    override fun noCard() {
        hasCard = false
    }
}
