/*
 * Shows a paged list of team workers for one worker type, which is fixed when the fragment is
 * created. newInstance stores the type in the arguments, and initData reads it back, builds a
 * ShowListView whose page callback calls getData, and adds that list to the layout. getData turns
 * the type into a request code for the presenter, and the presenter's result comes back through
 * getMyTeamListSuccess into the list. Each row is bound by the lambda from initItemShowView, which
 * keeps a per-item seeMore flag and asks the list to redraw when it changes.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRatingBar
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getTags
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.setImageUrl
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.data.entity.TeamWorkerInfoItem
import com.zenmetro.magicwork.di.component.DaggerMyTeamFComponent
import com.zenmetro.magicwork.di.module.MyTeamFModule
import com.zenmetro.magicwork.mvp.contract.MyTeamFContract
import com.zenmetro.magicwork.mvp.presenter.MyTeamFPresenter
import com.zenmetro.magicwork.mvp.ui.widget.ShowListView
import com.zhy.view.flowlayout.FlowLayout

/**
 * 我的团队列表页面
 */
class MyTeamFragment  : MySupportFragment<MyTeamFPresenter>(), MyTeamFContract.View{

    /**
     * Injection supplies mPresenter with this fragment as its view, so it must run before getData
     * is called.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMyTeamFComponent.builder().appComponent(appComponent)
                .myTeamFModule(MyTeamFModule(this@MyTeamFragment)).build().inject(this@MyTeamFragment)
    }

    var order_list:ShowListView<TeamWorkerInfoItem>? = null
    /**
     * Starts as the company type and is replaced in initData by the value from the arguments.
     */
    var worker_type:String = WORKER_TYPE_COMPANY
    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View
    {
        return inflater.inflate(R.layout.fragment_my_team, container, false)
    }

    override fun initData(savedInstanceState: Bundle?)
    {
        // The fragment must be created through newInstance, because without the "worker_type"
        // argument the !! throws.
        worker_type = arguments?.getString("worker_type")!!
        // The first lambda receives a page value from the list and passes it on as text, and the
        // second hides loading.
        order_list = ShowListView(context, initItemShowView(), R.layout.item_my_team, { getData(it.toString()) }, {hideLoading()});
        (view!!.findViewById<LinearLayout?>(R.id.ll_content))?.addView(order_list)
    }

    private fun getData(page: String) {
        // Company maps to "1" and cooperation to "2", and any other type sends an empty string;
        // for example, newInstance("2") requests with "2".
        mPresenter.getMyTeamList(page,if(worker_type == WORKER_TYPE_COMPANY) "1" else if(worker_type == WORKER_TYPE_COOPERATION) "2" else "")
    }

    /**
     * Row binder: the invited description is hidden only for cooperation workers.
     */
    private fun initItemShowView(): (BaseViewHolder, TeamWorkerInfoItem) -> Unit = {helper,item->
        helper.setText(R.id.tv_worker_name,item.name)
        .setGone(R.id.txt_invated_des,worker_type == WORKER_TYPE_COOPERATION)
        helper.setImageUrl(R.id.img_worker_logo,context!!,item.pic ?: "-",R.drawable.login_logo_new).setViewOnsingleClic(R.id.img_worker_logo) {
            // Rows without an id do not open the user info page.
            if(item.id.isNullOrEmpty())return@setViewOnsingleClic
            ARouter.getInstance().build("/user/info")
                    .withBoolean("canDismissal",false)
                    .withString("userId",item.id)
                    .navigation(_mActivity)
        }
        helper.getView<AppCompatRatingBar>(R.id.item_tv_order_detail_star).run {
            // The rating uses a 0–100 scale, and a missing score is shown as 80.
            max = 100
            progress = item.score ?: 80
        }
        helper.getView<FlowLayout>(R.id.flws).run {
            // Rows are reused, so the old tags are cleared before new ones are added.
            removeAllViews()
            val worktypes = item.wtList
            if(!worktypes.isNullOrEmpty()){
                // wtList is a comma-separated string, so "a,b,c,d,e" gives five entries.
                val lists = worktypes.split(",")
                // 超过3个工种时默认只显示前3个，可展开/收起
                if(lists.size > 3 && !item.seeMore){
                    // When collapsed, five entries show only indices 0–2, followed by a "更多" tag.
                    lists.forEachIndexed { index, s ->
                        if(index<3){
                            addView(this@MyTeamFragment.context.getTags(s,R.drawable.shape_search_worktype,R.color.black_99,R.layout.txt_worktype_normal2))
                        }
                    }
                    val tView = this@MyTeamFragment.context.getTags("更多",0,R.color.black_66,R.layout.txt_worktype_normal2)
                    addView(tView)
                    tView?.onSingleClick {
                        // The expanded state is kept on the item itself, so it survives rebinding
                        // after notifyData redraws the rows.
                        item.seeMore = true
                        order_list?.notifyData()
                    }
                }else{
                    lists.forEach {s->
                        addView(this@MyTeamFragment.context.getTags(s,R.drawable.shape_search_worktype,R.color.black_99,R.layout.txt_worktype_normal2))
                    }
                    // The "收起" tag appears only for more than three entries, so a list of three or
                    // fewer never shows a toggle.
                    if(lists.size > 3){
                        val tView = this@MyTeamFragment.context.getTags("收起",0,R.color.black_66,R.layout.txt_worktype_normal2)
                        addView(tView)
                        tView?.onSingleClick {
                            item.seeMore = false
                            order_list?.notifyData()
                        }
                    }
                }
            }
        }
    }

    override fun setData(data: Any) {
    }

    override fun getMyTeamListSuccess(result: ArrayList<TeamWorkerInfoItem>?, type: Int) {
        // A failure or a null result is passed on with the received type, and anything else is
        // reported as success.
        if(type == ShowListView.GET_DATA_FAIL||result == null){
            order_list?.setListData(null,type)
        }else{
            order_list?.setListData(result,ShowListView.GET_DATA_SUCCESS)
        }
    }

    companion object {
        /**
         * The private setter lets code outside the class read these type codes but not change
         * them.
         */
        var WORKER_TYPE_COMPANY = "1"
            private set
        var WORKER_TYPE_COOPERATION = "2"
            private set
        /**
         * Stores the type under "worker_type", the key that initData reads.
         */
        fun newInstance(worker_type:String): MyTeamFragment
        {
            val fragment = MyTeamFragment()
            val bundle = Bundle()
            bundle.putString("worker_type",worker_type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
