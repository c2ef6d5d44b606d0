/*
 * Shows the detail screen for one reward or withdrawal record, read from a static companion field
 * that must be set before the screen opens. initData picks a branch by record type, then fills the
 * amount header, the toolbar title and a stack of label/value rows built by getView. For
 * withdrawals it also shows a coloured status line. Any missing field is shown as "--".
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.UsersRewardRecords

class RewardDetailActivity : MySupportActivity<IPresenter>() {

    companion object {
        /**
         * Shared by all instances rather than passed in the Intent. If it is null, the withdrawal
         * branch runs, so every row shows "--" and the status reads as failed.
         */
        var info: UsersRewardRecords? = null
    }

    /**
     * Must be assigned before initData reaches initToolBar, or reading it throws.
     */
    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reward_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val txtPrice = findViewById<View>(R.id.txt_price) as TextView?
        txtPrice?.text = info?.amount?.toFormatWith()
        // Only type 1 counts as a reward; every other value, null included, takes the withdrawal
        // branch.
        when (info?.type) {
            1 -> {//奖励
                val txtPriceDes = findViewById<View>(R.id.txt_price_des) as TextView?
                txtPriceDes?.text = "奖励金额(元)"
                initToolBar(toolbar, "奖励详情", View.OnClickListener { killMyself() })
                val content = findViewById<View>(R.id.ll_content) as LinearLayout?
                content?.addView(getView("获奖时间：", info?.createTime?.toTimeFormat() ?: "--"))
                content?.addView(getView("获取方式：", info?.style ?: "--"))
                content?.addView(getView("入账单号：", info?.orderCode ?: "--"))
            }
            else -> {//提现
                val txtPriceDes = findViewById<View>(R.id.txt_price_des) as TextView?
                txtPriceDes?.text = "提现金额(元)"
                initToolBar(toolbar, "提现详情", View.OnClickListener { killMyself() })
                val content = findViewById<View>(R.id.ll_content) as LinearLayout?
                content?.addView(getView("实际到账：", info?.amount?.toFormatWith() ?: "--"))
                // The withdrawal time is converted to Long and formatted with the full pattern,
                // while the reward time uses the default format.
                content?.addView(getView("提现时间：", info?.withdrawalTime?.toLong()?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_ALL) ?: "--"))
                content?.addView(getView("提现账号：", info?.cashAccount ?: "--"))
                content?.addView(getView("提现单号：", info?.orderCode ?: "--"))
                val llStatus = findViewById<View>(R.id.ll_status) as LinearLayout?
                llStatus?.visibility = View.VISIBLE
                val statusDes = findViewById<View>(R.id.txt_status_des) as TextView?
                statusDes?.visibility = View.GONE
                val status = findViewById<View>(R.id.txt_status) as TextView?
                status?.text = when (info?.status) {
                    0 -> {
                        status?.setTextColor(resources.getColor(R.color.black_99))
                        "未提现"
                    }
                    1, 2, 3, 4 -> {
                        status?.setTextColor(resources.getColor(R.color.color_green))
                        "提现中"
                    }
                    5 -> {
                        status?.setTextColor(resources.getColor(R.color.black_99))
                        "提现成功"
                    }
                    else -> {
                        status?.setTextColor(resources.getColor(R.color.color_red_FF2546))
                        statusDes?.visibility = View.VISIBLE
                        "提现失败"
                    }
                }
                statusDes?.text = info?.remark ?: "--"
            }
        }
    }

    /**
     * The row is inflated with no parent, so root layout params in item_show_info are ignored.
     * Rows appear in the order the caller adds them.
     */
    private fun getView(left: String, right: String): View {
        val v = View.inflate(this, R.layout.item_show_info, null)
        v.findViewById<TextView>(R.id.txt_left).text = left
        v.findViewById<TextView>(R.id.txt_right).text = right
        return v
    }
}
