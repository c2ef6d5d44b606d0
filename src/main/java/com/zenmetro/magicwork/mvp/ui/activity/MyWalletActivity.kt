/*
 * Shows the user's wallet figures and sends each row to its own detail screen. Every onResume asks
 * the presenter for wallet details, and the presenter answers through getMyWalletSuccess, which
 * caches the result in myWallet and fills the text views. The row click handlers all read that
 * cache: until a non-null wallet has arrived, a click asks for the details again instead of
 * navigating. The toolbar's right action opens bank card management only when checkAuth passes.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MyWallet
import com.zenmetro.magicwork.di.component.DaggerMyWalletComponent
import com.zenmetro.magicwork.di.module.MyWalletModule
import com.zenmetro.magicwork.mvp.contract.MyWalletContract
import com.zenmetro.magicwork.mvp.presenter.MyWalletPresenter
import kotlinx.android.synthetic.main.activity_my_wallet.*

class MyWalletActivity : MySupportActivity<MyWalletPresenter>(), MyWalletContract.View {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    // Injects the ARouter fields, then builds the Dagger component with a module that is given
    // this view, and injects this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerMyWalletComponent.builder().appComponent(appComponent).myWalletModule(MyWalletModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ButterKnife.bind(this)
        initToolBar(toolbar, "收入") {
            killMyself()
        }
        toolbar.setToolbarRight("银行卡管理") {
            if (checkAuth()){
                ARouter.getInstance().build("/wallet/BankCardManager").navigation()
            }
        }

        // The balance, reward and integration rows follow the same rule: while myWallet is null, a
        // click fetches the wallet again and does not open a screen.
        rl_bg?.onSingleClick {
            if(null == myWallet) {
                mPresenter.getWalletDetail()
            }else {
                // Passes the text shown on screen, so when amount was null the value sent is the
                // "0 元" fallback.
                ARouter.getInstance().build("/wallet/myBalance").withString("balance", tv_balance!!.text.toString()).navigation()
            }
        }

        ll_reward?.onSingleClick {
            if(null == myWallet) {
                mPresenter.getWalletDetail()
            }else {
                // A null field is sent as "0".
                ARouter.getInstance().build("/wallet/myReward").withString("reward", myWallet?.rewardAmount
                        ?: "0").withString("totalRewardAmount", myWallet?.rewardAmount
                        ?: "0").navigation()
            }
        }

        ll_integration?.onSingleClick {
            if(null == myWallet) {
                mPresenter.getWalletDetail()
            }else {
                ARouter.getInstance().build("/wallet/myIntegration").withString("integration", myWallet?.integral
                        ?: "0").navigation()
            }
        }

        // The payment entry does nothing on click
        ll_payment?.onSingleClick { }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the figures each time the user returns from a detail
        // screen.
        mPresenter.getWalletDetail()
    }

    private var myWallet: MyWallet? = null
    // The result is stored before the null check, so a null result clears the cache and row clicks
    // fetch again, while the text views keep their earlier values.
    override fun getMyWalletSuccess(result: MyWallet?) {
        myWallet = result
        if(null == myWallet) return
        tv_balance?.text = result?.amount ?: "0 元"
        tv_integration?.text = result?.integral ?: "0 个"
        tv_reward?.text = result?.rewardAmount ?: "0 元"
        tv_payment?.text = result?.notAmount ?: "0 元"
    }
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_my_wallet
    override fun setPageName(): String = "我的账本"
}
