/*
 * Shows one of four wallet record lists on a single screen, chosen by the showtype int that the
 * ARouter injector copies from the launch intent before Dagger wires up this view. initData sets
 * the toolbar title and adds at most one ShowListView as child 0 of rl_content. That list asks the
 * presenter for pages through its getdata callback. The presenter's success callbacks then find
 * child 0 again and hand it the rows. Row binders turn status and type codes into labels, colors
 * and an amount sign, and tapping a row opens a detail route.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.IncomeList
import com.zenmetro.magicwork.common.data.entity.UsersRewardRecords
import com.zenmetro.magicwork.di.component.DaggerRewardListComponent
import com.zenmetro.magicwork.di.module.RewardListModule
import com.zenmetro.magicwork.mvp.contract.RewardListContract
import com.zenmetro.magicwork.mvp.presenter.RewardListPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

import java.util.ArrayList

/**
 * 钱包明细列表（奖励、已到账、待收款、我的收入）
 */
class WalletListActivity : MySupportActivity<RewardListPresenter>(), RewardListContract.View {

    /**
     * Every branch of initData passes this to initToolBar, so it has to be assigned before that
     * call; reading an unassigned lateinit property throws.
     */
    lateinit var toolbar: Toolbar

    /**
     * These are the codes for showtype. The first is a val, and code outside this class can read
     * the other three but cannot reassign them.
     */
    companion object {
        val SHOW_TYPE_REWARD = 0
        var SHOW_TYPE_INCOME_GETED = 1
            private set
        var SHOW_TYPE_INCOME_WAIT = 2
            private set
        var SHOW_TYPE_INCOME_LIST = 3
            private set
    }

    @JvmField
    var showtype = SHOW_TYPE_REWARD

    /**
     * ARouter inject runs first so that showtype already holds the intent value. The Dagger
     * component is then built with a RewardListModule wrapping this view and injects this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerRewardListComponent.builder()
                .appComponent(appComponent)
                .rewardListModule(RewardListModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id instead of inflating it. The layout must contain rl_content, which
     * both initData and the success callbacks look up.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_container
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Each branch titles the toolbar, makes the back click call killMyself, and adds one list
        // to rl_content, where it becomes child 0. A value outside 0 to 3 matches no branch and
        // adds nothing.
        when (showtype) {
            SHOW_TYPE_REWARD -> {
                initToolBar(toolbar, "奖励明细", View.OnClickListener { killMyself() })
                val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
                rlContent?.addView(getRewardShowList())
            }
            SHOW_TYPE_INCOME_GETED -> {
                initToolBar(toolbar, "已到账明细", View.OnClickListener { killMyself() })
                val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
                rlContent?.addView(getIncomeGetedList())
            }
            SHOW_TYPE_INCOME_WAIT -> {
                initToolBar(toolbar, "待收款明细", View.OnClickListener { killMyself() })
                val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
                rlContent?.addView(getIncomeWaitList())
            }
            SHOW_TYPE_INCOME_LIST -> {
                initToolBar(toolbar, "我的收入", View.OnClickListener { killMyself() })
                val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
                rlContent?.addView(getIncomeList())
            }
        }

    }

    /**
     * Builds the list for SHOW_TYPE_INCOME_LIST. It binds UsersRewardRecords with
     * item_reward_detail and pages through getAwardDetailList, passing the page number as a
     * string. dismisDialog hides the loading indicator.
     */
    private fun getIncomeList(): ShowListView<UsersRewardRecords> {
        return ShowListView(this,
                { helper, item ->

                    helper.setGone(R.id.tv_reward_status, item.type == 2)

                    // 金额前缀：提现成功和违约清零为支出
                    var prefix = "+ "

                    // The when returns the status label. As a side effect it also colors the money
                    // view and may switch prefix, so the prefix is settled before the money text
                    // is set below. Statuses 1 to 4 all show the same under-review label in green.
                    helper.setText(R.id.tv_reward_time,
                            item.createTime?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMddHHmm))
                            .setText(R.id.tv_reward_type, item.style)
                            .setText(R.id.tv_reward_status,
                            when (item.status) {
                                0 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(
                                            R.color.black_99)
                                    )
                                    "未提现"
                                }
                                1,2,3,4 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(
                                            R.color.color_green))
                                    "审核中"
                                }
                                5 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(
                                            R.color.black_99))
                                    // Status 5 and status 8 are the only ones shown as outgoing.
                                    // For example, if the amount formats as 100.00, status 5
                                    // displays "- 100.00" and status 0 displays "+ 100.00".
                                    prefix = "- "
                                    "提现成功"
                                }
                                6 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    "提现失败"
                                }
                                7 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    "拒绝提现"
                                }
                                8-> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    prefix = "- "
                                    "用户违约奖励清零"
                                }

                                else -> {
                                    // Any status not listed above gets an empty label and the red
                                    // color.
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    ""
                                }
                            }
                    )

                    // This runs after the when so that the prefix chosen there is used. A null
                    // amount makes the safe call yield null, which string concatenation renders as
                    // the text "null".
                    helper.setText(R.id.tv_reward_money, prefix + (item.amount?.toFormatWith()))

                    // The click sets RewardDetailActivity.info to this item before navigating. The
                    // route carries no extras, so the item reaches the detail screen only through
                    // that field.
                    val rl = helper.getView<RelativeLayout>(R.id.ll_content)
                    rl.onSingleClick {
                        RewardDetailActivity.info = item
                        ARouter.getInstance().build("/wallet/myRewardDetail").navigation()
                    }
                },
                R.layout.item_reward_detail,
                getdata = { page ->
                    mPresenter.getAwardDetailList(page.toString())
                }, dismisDialog = {
            hideLoading()
        })

    }


    /**
     * This is the default list, for SHOW_TYPE_REWARD. Its binding, paging and row click match
     * getIncomeList, so a change to the status mapping has to be made in both.
     */
    private fun getRewardShowList(): ShowListView<UsersRewardRecords> {
        return ShowListView(this,
                { helper, item ->

                    helper.setGone(R.id.tv_reward_status, item.type == 2)

                    // 金额前缀：提现成功和违约清零为支出
                    var prefix = "+ "

                    helper.setText(R.id.tv_reward_time,
                            item.createTime?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMddHHmm))
                            .setText(R.id.tv_reward_type, item.style)
                            .setText(R.id.tv_reward_status,
                            when (item.status) {
                                0 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(
                                            R.color.black_99)
                                    )
                                    "未提现"
                                }
                                1,2,3,4 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(
                                            R.color.color_green))
                                    "审核中"
                                }
                                5 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(
                                            R.color.black_99))
                                    prefix = "- "
                                    "提现成功"
                                }
                                6 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    "提现失败"
                                }
                                7 -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    "拒绝提现"
                                }
                                8-> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    prefix = "- "
                                    "用户违约奖励清零"
                                }

                                else -> {
                                    helper.getView<TextView>(R.id.tv_reward_money).setTextColor(resources.getColor(R.color.color_red_FF2546))
                                    ""
                                }
                            }
                    )

                    // As in getIncomeList, the money text is set only after the when has fixed the
                    // prefix.
                    helper.setText(R.id.tv_reward_money, prefix + (item.amount?.toFormatWith()))

                    val rl = helper.getView<RelativeLayout>(R.id.ll_content)
                    rl.onSingleClick {
                        RewardDetailActivity.info = item
                        ARouter.getInstance().build("/wallet/myRewardDetail").navigation()
                    }
                },
                R.layout.item_reward_detail,
                getdata = { page ->
                    mPresenter.getAwardDetailList(page.toString())
                }, dismisDialog = {
            hideLoading()
        })

    }

    /**
     * Builds the list for SHOW_TYPE_INCOME_GETED. It binds IncomeList rows to
     * item_already_account2 and requests pages from getIncomeListData with 1 as the second
     * argument.
     */
    private fun getIncomeGetedList(): ShowListView<IncomeList> {
        return ShowListView(this,
                { helper, item ->

                    helper.setText(R.id.tv_balance_money, item.amount)
                            .setViewOnsingleClic(R.id.ll_content) {
                                // Type 3 rows open the withdraw detail, keyed by id. Every other
                                // type opens the income detail with recordsId and the
                                // SHOW_TYPE_WALLET_GETTED show type.
                                if (item.type == 3) {
                                    ARouter.getInstance().build("/wallet/withdrawDetail").withString("id", item.id).navigation()
                                } else {
                                    ARouter.getInstance().build("/wallet/incomeDetail").withString("recordsId", item.id)
                                            .withString("showType", IncomeDetailActivity.SHOW_TYPE_WALLET_GETTED).navigation()
                                }


                            }

                    // Type 1 is labelled as labour income and type 3 as a withdrawal with a status
                    // badge. Any other type shows the pending-wages text in the time field.
                    when (item.type) {
                        1 -> {
                            helper.setText(R.id.tv_balance_time, item.date)
                                    .setText(R.id.tv_balance_type, "劳务收入").setGone(R.id.tv_balance_status, false)
                        }
                        //提现
                        3 -> {
                            helper.setText(R.id.tv_balance_time, item.date)
                                    .setText(R.id.tv_balance_type, "提现").setGone(R.id.tv_balance_status, true)
                            // Statuses 5 and 6 share one literal ARGB color. Status 0 only changes
                            // the badge visibility. Every other status shows the in-progress label
                            // with a second color literal.
                            if (item.status == 5) {
                                helper.setText(R.id.tv_balance_status, "提现成功")
                                        .setTextColor(R.id.tv_balance_status, -0x5c0c1)
                                        .setGone(R.id.tv_balance_status, true)

                            } else if (item.status == 6) {
                                helper.setText(R.id.tv_balance_status, "提现失败")
                                        .setTextColor(R.id.tv_balance_status, -0x5c0c1)

                            } else if (item.status == 0) {
                                helper.setGone(R.id.tv_balance_status, false)

                            } else {

                                helper.setText(R.id.tv_balance_status, "提现中")
                                        .setTextColor(R.id.tv_balance_status, -0xfe32b8).setGone(R.id.tv_balance_status, true)
                            }

                        }

                        else -> {
                            //其它情况是待结算
                            helper.setText(R.id.tv_balance_time, "工资待结算")
                                    .setGone(R.id.tv_balance_status, false)
                        }
                    }


                },
                R.layout.item_already_account2,
                getdata = { page ->
                    mPresenter.getIncomeListData(page.toString(),"1")
                }, dismisDialog = {
            hideLoading()
        })

    }

    /**
     * Builds the list for SHOW_TYPE_INCOME_WAIT, paged through getIncomeListData with 2. Null
     * fields fall back to defaults: null wages, dayWages and workTime give 0.00元, 0.0元/天 and
     * 0.00小时, while a null workDate prints as null.
     */
    private fun getIncomeWaitList(): ShowListView<IncomeList> {
        return ShowListView(this,
                { helper, item ->

                    helper.setText(R.id.tv_time, item.date)
                            .setText(R.id.txt_money, "${item.wages ?: "0.00"}元")
                            .setText(R.id.txt_wait, "（待企业支付）")
                            .setText(R.id.txt_des, "${item.dayWages?: 0.0}元/天  打卡：${item.workDate}")
                            .setText(R.id.txt_up_times, "工时：${item.workTime?:"0.00"}小时")
                            .setViewOnsingleClic(R.id.ll_content) {
                                // Uses the same recordsId key as the received list but passes
                                // SHOW_TYPE_WALLET_WAIT, so the detail screen can tell the two
                                // sources apart.
                                ARouter.getInstance().build("/wallet/incomeDetail").withString("recordsId", item.id)
                                        .withString("showType", IncomeDetailActivity.SHOW_TYPE_WALLET_WAIT).navigation()

                            }
                },
                R.layout.item_await_receipt,
                getdata = { page ->
                    mPresenter.getIncomeListData(page.toString(),"2")
                }, dismisDialog = {
            hideLoading()
        })

    }


    /**
     * Assumes the first child of rl_content is the list added in initData. getChildAt returns null
     * when nothing was added, and casting null to this non-null type throws. The type argument is
     * passed unchanged to setListData.
     */
    override fun getRewardListSuccess(result: ArrayList<UsersRewardRecords>, type: Int) {
        val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
        val childAt = rlContent.getChildAt(0) as ShowListView<UsersRewardRecords>
        childAt.setListData(result, type)
    }

    /**
     * Uses the same lookup as getRewardListSuccess. Generic types are erased at runtime, so the
     * cast only checks that the child is a ShowListView.
     */
    override fun getIncomeGetedListSuccess(result: ArrayList<IncomeList>, type: Int) {

        val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
        val childAt = rlContent.getChildAt(0) as ShowListView<IncomeList>
        childAt.setListData(result, type)

    }

    /**
     * Receives the pending-income pages and relies on the same child-0 arrangement.
     */
    override fun getIncomeWaitListSuccess(result: ArrayList<IncomeList>, type: Int) {

        val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
        val childAt = rlContent.getChildAt(0) as ShowListView<IncomeList>
        childAt.setListData(result, type)
    }

}
