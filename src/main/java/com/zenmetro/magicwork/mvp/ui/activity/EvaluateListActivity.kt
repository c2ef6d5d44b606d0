/*
 * Shows the evaluation list for one project group. ARouter supplies projectGroupId and Dagger
 * supplies the presenter and adapter. The list is fetched through the same presenter call on every
 * onResume, on pull-to-refresh and from the empty view's refresh. The presenter then drives the
 * spinner and the empty state through showSwipeLoading, hideSwipeLoading and showEmpty.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.di.component.DaggerEvaluateListComponent
import com.zenmetro.magicwork.di.module.EvaluateListModule
import com.zenmetro.magicwork.mvp.contract.EvaluateListContract
import com.zenmetro.magicwork.mvp.presenter.EvaluateListPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter
import com.zenmetro.magicwork.mvp.ui.widget.EmptyView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_evaluate_list.*

class EvaluateListActivity : MySupportActivity<EvaluateListPresenter>(), EvaluateListContract.View, SwipeRefreshLayout.OnRefreshListener {

    // Provided by the Dagger component built in setupActivityComponent; it is only usable after
    // that runs.
    @Inject
    lateinit var mAdapter: EvaluateListAdapter

    @JvmField
    var projectGroupId: String? = null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before Dagger and initData, so projectGroupId is set by the time it is handed to
        // the adapter and the presenter.
        ARouter.getInstance().inject(this)
        DaggerEvaluateListComponent
                .builder()
                .appComponent(appComponent)
                .evaluateListModule(EvaluateListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_evaluate_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "评价列表", View.OnClickListener {
            killMyself()
        })

        initRecyclerView()
    }

    // Reloads on every resume, so returning from another screen shows fresh data.
    override fun onResume() {
        super.onResume()
        mPresenter.getToBeEvaluatedByProjectGourpId(projectGroupId)
    }

    private fun initRecyclerView() {
        ArmsUtils.configRecycleView(rl_evaluate!!, LinearLayoutManager(getActivity()))
        rl_evaluate!!.adapter = mAdapter


        swipeLayout!!.setColorSchemeColors(Color.rgb(47, 223, 189))
        swipeLayout!!.setOnRefreshListener(this)
        // The empty view's refresh goes through onRefresh, so it triggers the same request as a
        // swipe.
        mEmptyView.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                onRefresh()
            }
        })

        // The adapter keeps the group id for its own item actions.
        mAdapter.setPId(projectGroupId)

    }

    override fun showSwipeLoading() {
        swipeLayout!!.isRefreshing = true
    }

    override fun hideSwipeLoading() {
        swipeLayout!!.isRefreshing = false
    }

    override fun showEmpty(mAdapter: EvaluateListAdapter) {
        mEmptyView.setEmptyType(2, mAdapter)
    }

    // Hands this activity to the presenter and to configRecycleView as their context.
    override fun getActivity(): Activity {
        return this
    }

    override fun onRefresh() {
        mPresenter.getToBeEvaluatedByProjectGourpId(projectGroupId)
    }
}
