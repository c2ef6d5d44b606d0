package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setToolbarRight
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MsgInfoShow
import com.zenmetro.magicwork.di.component.DaggerMessageComponent
import com.zenmetro.magicwork.di.module.MessageModule
import com.zenmetro.magicwork.mvp.contract.MessageContract
import com.zenmetro.magicwork.mvp.presenter.MessagePresenter
import kotlinx.android.synthetic.main.activity_message.*

class MessageActivity : MySupportActivity<MessagePresenter>(), MessageContract.View {
    var info: MsgInfoShow? = null
    lateinit var toolbar: Toolbar
    var chatCount = 0

    override fun setPageName(): String {
        return resources.getString(R.string.message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(MessageModule(this))
                .build()
                .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, R.string.message, View.OnClickListener { killMyself() })
        setClickListener()
    }

    override fun onResume() {
        super.onResume()
        getShowData()
    }

    private fun getShowData() {
        mPresenter.promptGetList(true)
    }

    private fun setAllHadRead() {
        showLoading()
        mPresenter.usersMAllRead()
    }

    private fun setClickListener() {
        rl_msg_order?.onSingleClick {
            txt_order_count.visibility = View.INVISIBLE
            ARouter.getInstance()
                    .build("/message/order")
                    .navigation()
        }

        rl_msg_sys?.onSingleClick {
            txt_sys_count.visibility = View.INVISIBLE
            ARouter.getInstance()
                    .build("/message/system")
                    .navigation()
        }

        rl_msg_chat?.onSingleClick {
            txt_chat_count.visibility = View.INVISIBLE
            ARouter.getInstance().build("/message/sessionList").navigation()
        }
    }

    override fun getPromptListSuccess(response: MsgInfoShow?) {
        var clickable = false
        info = response
        val orderCount = response?.countA ?: 0
        val sysCount = response?.countB ?: 0
        txt_order_count.visibility = if (orderCount > 0) View.VISIBLE else View.INVISIBLE
        txt_sys_count.visibility = if (sysCount > 0) View.VISIBLE else View.INVISIBLE

        if (orderCount > 0) txt_order_count.text = "" + orderCount
        if (sysCount > 0) txt_sys_count.text = "" + sysCount

        ll_msg_down?.visibility = if (response?.countCobj == null && response?.countDobj == null) View.GONE else View.VISIBLE
        if (response?.countDobj != null) {
            ll_msg_4?.visibility = View.VISIBLE
            txt_msg_4?.visibility = if (response.countD ?: 0 > 0) View.VISIBLE else View.INVISIBLE
            txt_msg_4?.text = (response.countD ?: 0).toString()
            txt_time_4?.text = response.countDobj?.date?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_ALL)
            txt_des_4?.text = response.countDobj?.content ?: "暂无相关消息"
            ll_msg_4?.onSingleClick { goTypeMsg("8", "邀请通知") }
        } else ll_msg_4?.visibility = View.GONE

        if (response?.countCobj != null) {
            ll_msg_2?.visibility = View.VISIBLE
            txt_msg_2?.visibility = if (response.countC ?: 0 > 0) View.VISIBLE else View.INVISIBLE
            txt_msg_2?.text = (response.countC ?: 0).toString()
            txt_time_2?.text = response.countCobj?.date?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_ALL)
            txt_des_2?.text = response.countCobj?.content ?: "暂无相关消息"
            ll_msg_2?.onSingleClick { goTypeMsg("18", "调薪通知") }
        } else ll_msg_2?.visibility = View.GONE

        // "Mark all as read" is only active while something is still unread
        clickable = ((orderCount > 0 || sysCount > 0 || (response?.countD ?: 0) > 0 || (response?.countC
                ?: 0) > 0 || chatCount > 0))
        toolbar.setToolbarRight("全部设为已读", {
            if (clickable) setAllHadRead()
        }, if (clickable) R.color.color_blue_0074F2 else R.color.black_99)
    }

    override fun goTypeMsg(type: String, title: String) {
        ARouter.getInstance()
                .build("/message/msg_list")
                .withString("showtype", type)
                .withString("title", title)
                .navigation()
    }
}
