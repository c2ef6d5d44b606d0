/*
 * Shows one category of messages, chosen by the showtype extra, as a paged list that marks each
 * message read and opens a related screen on tap. setupActivityComponent injects the route extras
 * and the presenter, and initData sets the toolbar title and adds a ShowListView into rl_content.
 * That view fetches pages through the presenter using showtype. getMsgListSuccess and onResume
 * then reach the same view as rl_content's first child.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getOrderStatus
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.toTimeFormatAll
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MsgItemInvite
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.di.component.DaggerMessageListShowComponent
import com.zenmetro.magicwork.di.module.MessageListShowModule
import com.zenmetro.magicwork.mvp.contract.MessageListShowContract
import com.zenmetro.magicwork.mvp.presenter.MessageListShowPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import java.util.ArrayList

/**
 * 消息列表二级页
 */
class MessageListShowActivity : MySupportActivity<MessageListShowPresenter>(), MessageListShowContract.View {


    @JvmField var showtype = ""
    @JvmField var title= ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills showtype and title, which initData and the row click handler read.
        ARouter.getInstance().inject(this)
        DaggerMessageListShowComponent.builder().appComponent(appComponent).messageListShowModule(
                MessageListShowModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?)= R.layout.activity_list_container
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, title, View.OnClickListener {
            killMyself()
        })

        findViewById<RelativeLayout>(R.id.rl_content)?.addView(getMsgList())
    }

    lateinit var toolbar : Toolbar

    override fun onResume() {
        // Reloads the list on every resume; this relies on the ShowListView added in initData
        // being rl_content's first child.
        super.onResume()
        (findViewById<RelativeLayout>(R.id.rl_content).getChildAt(0) as ShowListView<MsgItemInvite>).goRefresh()
    }

    private fun getMsgList(): ShowListView<MsgItemInvite> {
        // The getdata callback turns the page number into a string and sends it with showtype. In
        // convert, a missing content shows "--", a missing title shows a fixed invite title, and a
        // missing date is formatted from 0.
        return ShowListView<MsgItemInvite>(context = this,
                convert = { helper, item ->
                    helper.setText(R.id.txt_des,item.content?:"--")
                            .setText(R.id.txt_title,item.title?:"邀请通知")
                            .setText(R.id.txt_time,(item.date ?: 0L).toTimeFormatAll())
                            .setGone(R.id.iv_red_point,!(item.isRead==1))
                            .setViewOnsingleClic(R.id.parent_layout){
                                // Marks the message read before routing. showtype "1" and "8" look
                                // up the order with type "1" and "2", and "18" opens the
                                // wage-change detail by rId. Any other showtype only marks the
                                // message read.
                                mPresenter?.setHadRead(item.id)
                                if(showtype.equals("1")){
                                    goDetail(item.rId!!,"1")
                                }else if(showtype.equals("18")){
                                    ARouter.getInstance().build("/order/change_wage_detail").withString("id", item.rId).navigation()
                                }else if(showtype.equals("8")){
                                    goDetail(item.rId!!,"2")
                                }

                            }
                },
                getdata = { page: Int ->
                    mPresenter.getMsgList(page.toString(),showtype)
                },
                dismisDialog = {
                    hideLoading()
                },
                item_layout = R.layout.item_msg_list
        )
    }

    private fun goDetail(s: String, type: String) {
        // Routes by the usersType from the order lookup. Values "1" and "2" open the group detail
        // with orderStatus set to the same value. Value "3" opens the job detail with isWaitByGet
        // 1. Otherwise s is opened as a job id, but only when type is "2".
        getOrderStatus(s, type, LoginHelper.getUserId()) { obj ->
            val usersType = obj?.get("usersType")?.asString
            if (usersType == "1") {
                val groupId = obj?.get("projectGroupId")?.asString
                ARouter.getInstance().build("/order/detail").withString("projectGroupId", groupId).withInt("isWaitByGet", 0).withString("orderStatus", "1").navigation()
            } else if (usersType == "2") {
                val groupId = obj?.get("projectGroupId")?.asString
                ARouter.getInstance().build("/order/detail").withString("projectGroupId", groupId).withInt("isWaitByGet", 0).withString("orderStatus", "2").navigation()
            } else if (usersType == "3") {
                val jobId = obj?.get("projectGroupJobId")?.asString
                ARouter.getInstance().build("/order/detail").withString("jobId", jobId).withInt("isWaitByGet", 1).navigation()
            } else if (type == "2") {
                ARouter.getInstance().build("/order/detail").withString("jobId", s).withInt("isWaitByGet", 1).navigation()
            }
        }
    }


    /**
     * Passes the result list and its type unchanged to the list view.
     */
    override fun getMsgListSuccess(result: ArrayList<MsgItemInvite>,type: Int) {
        (findViewById<RelativeLayout>(R.id.rl_content).getChildAt(0) as ShowListView<MsgItemInvite>).setListData(result,type)
    }
}
