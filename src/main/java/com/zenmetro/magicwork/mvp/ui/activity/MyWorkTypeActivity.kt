/*
 * Lists the user's work types in a pull-to-refresh list, opens a selection screen to add a type,
 * and deletes a type after the user confirms. onResume, the pull gesture and the empty view's
 * refresh action all call mPresenter.getMyWorkerType. The presenter answers through
 * getWorkTypeListSuccess, which replaces the adapter's contents. A delete goes to the presenter's
 * deleteWorkType, and deleteSuccess then removes that item from the list shown on screen.
 * hideLoading also stops the swipe spinner, so each fetch ends its refresh animation.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MyWorkType
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerMyWorkTypeComponent
import com.zenmetro.magicwork.di.module.MyWorkTypeModule
import com.zenmetro.magicwork.mvp.contract.MyWorkTypeContract
import com.zenmetro.magicwork.mvp.presenter.MyWorkTypePresenter
import com.zenmetro.magicwork.mvp.ui.adapter.MyWorkTypeAdapter
import com.zenmetro.magicwork.mvp.ui.widget.EmptyView
import kotlinx.android.synthetic.main.activity_my_work_type.*
import org.jetbrains.anko.support.v4.onRefresh

class MyWorkTypeActivity : MySupportActivity<MyWorkTypePresenter>(), MyWorkTypeContract.View {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerMyWorkTypeComponent.builder().appComponent(appComponent).myWorkTypeModule(MyWorkTypeModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "我的工种"){ killMyself() }
        initRecyclerView()
        tv_add?.onSingleClick {
            // When LoginHelper.getRole() returns "3", the selection screen gets SHOW_TYPE_WORKER.
            // Any other value, null included, gets SHOW_TYPE_WORKER_LEADER.
            ARouter.getInstance().build("/select/workType").withInt("show_type", if(LoginHelper.getRole() == "3") SelectWorkTypeActivity.SHOW_TYPE_WORKER else SelectWorkTypeActivity.SHOW_TYPE_WORKER_LEADER).navigation()
        }
        refreshLayout?.onRefresh { mPresenter.getMyWorkerType() }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.getMyWorkerType()
    }

    /**
     * The qualified super call runs the base activity's hideLoading. The next line clears the
     * spinner that a pull gesture starts.
     */
    override fun hideLoading() {
        super<MySupportActivity>.hideLoading()
        refreshLayout?.isRefreshing = false
    }

    private lateinit var mData: ArrayList<MyWorkType>
    private var mAdapter: MyWorkTypeAdapter? = null
    private fun initRecyclerView(){
        // The empty view's refresh button fetches the same list as a pull gesture does.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
               mPresenter.getMyWorkerType()
            }
        })
        mData = ArrayList()
        mAdapter = MyWorkTypeAdapter(mData)
        ArmsUtils.configRecycleView(rv_work_type!!, LinearLayoutManager(_activity, LinearLayoutManager.VERTICAL, false))
        rv_work_type!!.adapter = mAdapter
        mAdapter?.emptyView = mEmptyView
        // The adapter passes the item to delete as it. Only the dialog's right-hand button sends
        // it to the presenter, and the left-hand button does nothing.
        mAdapter?.deleteBack = {
            showDialog("温馨提示", "是否删除此工种？", "取消", "删除", object :
                    DialogUtil.ClickDialog {
                override fun right() {
                    mPresenter?.deleteWorkType(it)
                }
                override fun left() { }
            })
        }
    }
    /**
     * Clears the adapter's list and refills it in place. When the result is empty, for example
     * after the last type has been deleted elsewhere, the empty view is set to type 2.
     */
    override fun getWorkTypeListSuccess(result: ArrayList<MyWorkType>) {
        mAdapter?.data?.clear()
        mAdapter?.data?.addAll(result)
        mAdapter?.notifyDataSetChanged()
        if(mAdapter?.data!!.size == 0) mEmptyView.setEmptyType(2, mAdapter)
    }

    override fun deleteSuccess(type: MyWorkType?) {
        showMessage("删除成功")
        // Removes the matching item. If type is null or is not in the list, nothing is removed and
        // the list is only redrawn.
        mAdapter?.data?.remove(type)
        mAdapter?.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_my_work_type
    override fun setPageName(): String = "我的工种"
}
