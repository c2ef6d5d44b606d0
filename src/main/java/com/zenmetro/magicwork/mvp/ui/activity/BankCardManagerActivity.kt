/*
 * Shows the user's single withdrawal bank card and handles binding, replacing and deleting it
 * through routed screens. Each onStart asks the presenter for the card and for whether a pay
 * password is set. The callbacks store the results, and getMyBankCardSuccess switches between the
 * card layout and the empty layout. Binding, changing and deleting each open a pay-password check
 * with its own request code. onActivityResult turns a result of 200 with data into the add-card
 * screen, a delete of myCardId, or a card reload.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.spanClickWithColor
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.BankCard
import com.zenmetro.magicwork.common.data.tag.WorkHistoryTag
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.di.component.DaggerBankCardManagerComponent
import com.zenmetro.magicwork.di.module.BankCardManagerModule
import com.zenmetro.magicwork.mvp.contract.BankCardManagerContract
import com.zenmetro.magicwork.mvp.presenter.BankCardManagerPresenter

import kotlinx.android.synthetic.main.activity_bank_card_manager.*

import org.simple.eventbus.Subscriber

class BankCardManagerActivity : MySupportActivity<BankCardManagerPresenter>(), BankCardManagerContract.View {

    /**
     * Last card the presenter reported; null when none is bound or after a delete.
     */
    private var card: BankCard? = null
    /**
     * Stays false until checkHavePayPwdSuccess reports; while false, bind and change show the
     * set-password dialog instead of the verification screen.
     */
    private var havePayPwd = false
    /**
     * Id sent to deleteBankCard; becomes "0" when the loaded card has no id, and an empty card
     * report leaves it unchanged.
     */
    private var myCardId = ""
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    private var tv_toolbar_right: TextView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBankCardManagerComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .bankCardManagerModule(BankCardManagerModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bank_card_manager
    }

    override fun initData(savedInstanceState: Bundle?) {

        initToolBar(toolbar, "提现银行卡", View.OnClickListener { killMyself() })
        // Change path: after verification, request 105 comes back and opens the add-card screen
        // with types "2".
        tv_change?.onSingleClick {
            if (!havePayPwd) {
                showPayPwdDialog()
                return@onSingleClick
            }
            ARouter.getInstance().build("/wallet/inputPayPwd")
                .withBoolean("verifyPayPassword", true)
                .withString("title", "身份验证")
                .navigation(_activity, 105)
        }

        // Long-pressing the card offers deletion; returning false leaves the long click
        // unconsumed.
        ll_card!!.setOnLongClickListener {
            showDeleteDialog()
            false
        }

        tv_protcol?.spanClickWithColor("《平安银行电子商务支付结算服务协议》", R.color.color_333333) {
            ARouter.getInstance().build("/common/webview").withString("url", resources.getString(R.string.protocol_bank)).navigation(this)
        }

        ll_to_set_pwd?.onSingleClick {
            ARouter.getInstance().build("/user/changePayPwd").navigation()
        }

        // Bind path for the empty state: request 107 leads to the add-card screen with types "1".
        empty?.onSingleClick {//绑定银行卡
            if (!havePayPwd) {//没有设置支付密码
                showPayPwdDialog()
                return@onSingleClick
            }
            ARouter.getInstance().build("/wallet/inputPayPwd")
                .withBoolean("verifyPayPassword", true)
                .withString("title", "身份验证")
                .navigation(_activity, 107)
        }
    }

    override fun checkHavePayPwdSuccess(havePayPwd: Boolean) {
        this.havePayPwd = havePayPwd
    }

    internal fun showDeleteDialog() {
        DialogUtil.showCommonDialog(_activity, "提示", "你确定删除该银行卡吗？", "确定", "取消",
            object : DialogUtil.ClickDialog {
                override fun left() {
                    //输入支付密码
                    ARouter.getInstance().build("/wallet/inputPayPwd")
                        .withBoolean("verifyPayPassword", true)
                        .navigation(_activity, 106)
                }

                override fun right() {
                }
            }, false, true)
    }

    /**
     * Both requests run on every onStart, so returning from the set-password or add-card screen
     * refreshes the card and the password flag.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.getBankCardInfo() //获取银行卡信息
        mPresenter.checkHavePayPwd()  //检查是否设置了支付密码
    }

    override fun getMyBankCardSuccess(card: BankCard?) {// 更新界面
        this.card = card
        // A null card and a card without an account are both treated as unbound and show the empty
        // view.
        if (card?.account == null) {
            ll_card!!.visibility = View.GONE
            tv_toolbar_right?.visibility = View.GONE
            empty!!.visibility = View.VISIBLE
        } else {
            ll_card!!.visibility = View.VISIBLE
            tv_toolbar_right?.visibility = View.VISIBLE
            empty!!.visibility = View.GONE
            tv_name!!.text = card.name
            myCardId = card.id ?: "0"
            // The account goes through StringUtil.hideCreditNumber and is set as spannable text.
            tv_number!!.setText(StringUtil.hideCreditNumber(card.account), TextView.BufferType.SPANNABLE)
            GlideUtil.setImage(this, GlideUtil.checkImageUrl(card.pic), iv_icon)
        }
    }

    override fun showSelectPop(types: String) {
        //绑定银行卡
        ARouter.getInstance().build("/wallet/addBankCard").withString("type", "1").withString("types", types).navigation(this, 200)
    }

    internal fun showPayPwdDialog() {
        DialogUtil.showCommonDialog(_activity,
            "提示",
            "你还没有设置支付密码,是否前往设置？",
            "确定",
            "取消",
            object : DialogUtil.ClickDialog {
                override fun left() {
                    ARouter.getInstance().build("/user/changePayPwd").navigation()
                }

                override fun right() {

                }
            },
            false,
            true
        )
    }

    override fun deleteSuccess() {
        // Reuses the empty-card branch to update the screen locally, with no new fetch.
        getMyBankCardSuccess(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch needs result code 200 and non-null data; any other result, such as backing
        // out, is ignored.
        if (requestCode == 200 && resultCode == 200 && data != null) {//新增银行卡
            mPresenter.getBankCardInfo()
        } else if (requestCode == 105 && resultCode == 200 && data != null) {//验证支付密码-绑定
            showSelectPop("2")
        } else if (requestCode == 107 && resultCode == 200 && data != null) {//验证支付密码-绑定
            showSelectPop("1")
        } else if (requestCode == 106 && resultCode == 200 && data != null) {//删除
            mPresenter.deleteBankCard(myCardId)
        }
    }

    @Subscriber(tag = "changePwd")
    fun updatePayPwd(tag: WorkHistoryTag) {
        // Clears the flag whatever the event carries, so bind and change prompt for a password
        // until the next onStart check reports again.
        havePayPwd = false
    }


    override fun setPageName(): String {
        return "我的银行卡"
    }
}
