/*
 * Shows the user's pending company invitations as a paged list, with a reject and an accept button
 * on each row. The ShowListView built here asks the presenter for each page through getList, and
 * the presenter hands the rows back through getListSuccess. Button taps go to inviteApplyDo, and
 * the presenter answers through inviteApplyDoBack: accepting closes the screen, and rejecting
 * reloads the list. Both callbacks find the list again as child 0 of rl_content, so it must stay
 * that container's first child.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setTextWithVisiable
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.CompanyInviteInfo
import com.zenmetro.magicwork.di.component.DaggerCompanyCheckComponent
import com.zenmetro.magicwork.di.module.CompanyCheckModule
import com.zenmetro.magicwork.mvp.contract.CompanyCheckContract
import com.zenmetro.magicwork.mvp.presenter.CompanyCheckPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView

import java.util.ArrayList

/**
 * 类描述：公司邀请列表
 */
class CompanyCheckActivity : MySupportActivity<CompanyCheckPresenter>(),CompanyCheckContract.View {



    lateinit var toolbar:Toolbar//标题toolbar

    var view_list:ShowListView<CompanyInviteInfo>? = null//列表数据

    /**
     * Runs before initData, so mPresenter is already injected by the time rows are bound or pages
     * are requested.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)//ARouter注入当前类
        DaggerCompanyCheckComponent.builder()
                .appComponent(appComponent)
                .companyCheckModule(CompanyCheckModule(this))
                .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"邀请加入列表",View.OnClickListener { killMyself() })
        // Kept in a field, but the callbacks below look the list up in the layout rather than
        // reading this field.
        view_list = getShowList()


        val ll_root = findViewById<RelativeLayout>(R.id.rl_content)
        if(ll_root!=null){
            ll_root.addView(view_list)
        }
    }

    private fun  getShowList(): ShowListView<CompanyInviteInfo> {
        return ShowListView(this,
                { helper, item ->
                    helper.setText(R.id.txt_time,((item.date ?: 0L) * 1000).toTimeFormat().toString())
                            .setText(R.id.tv_title, item.name?:"--")
                            .setText(R.id.tv_content, "邀请您加入组织架构，加入后可以接该企业发布的订单请确认是否加入")
                            .setGone(R.id.txt_do_1,false)
                            .setGone(R.id.txt_do_2,false)
                            .setTextWithVisiable(R.id.txt_do_1,"拒绝")
                            .setBackgroundRes(R.id.txt_do_1,R.drawable.shape_yellow_circle_stroke_bg)
                            .setTextColor(R.id.txt_do_1,resources.getColor(R.color.color_FFFC971E))
                            .setViewOnsingleClic(R.id.txt_do_1){
                                // Code "2" means reject; inviteApplyDoBack treats any code other
                                // than "1" the same way.
                                mPresenter?.inviteApplyDo(item.id,"2")
                            }.setTextWithVisiable(R.id.txt_do_2, "同意")
                            .setBackgroundRes(R.id.txt_do_2, R.drawable.shape_yellow_circle_bg)
                            .setTextColor(R.id.txt_do_2, resources.getColor(R.color.white))
                            .setViewOnsingleClic(R.id.txt_do_2) {
                                mPresenter?.inviteApplyDo(item.id, "1")
                            }
                },
                R.layout.item_company_check,
                { page -> mPresenter.getList( page.toString()) },
                { hideLoading() })
    }

    override fun inviteApplyDoBack(type: String, inviteId: String) {
        // An accepted invitation ends this screen, while a rejection keeps the user here and
        // refreshes the list.
        if(type=="1"){
            showMessage("您已同意加入该企业")
            killMyself()
        }else{
            showMessage("您已拒绝加入该企业")
            val ll_root = findViewById<RelativeLayout>(R.id.rl_content)
            val view = ll_root.getChildAt(0) as ShowListView<CompanyInviteInfo>
            view?.goRefresh()
        }
    }

    override fun getListSuccess(result: ArrayList<CompanyInviteInfo>?, type: Int) {
        val ll_root = findViewById<RelativeLayout>(R.id.rl_content)
        val view = ll_root.getChildAt(0) as ShowListView<CompanyInviteInfo>
        // Passes type through unchanged, so setListData decides how the rows are applied.
        view?.setListData(result,type)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_container
    }
}
