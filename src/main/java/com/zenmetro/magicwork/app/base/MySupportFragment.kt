/*
 * Base fragment that joins MVPArms' BaseFragment with Fragmentation's SupportFragmentDelegate.
 * Each lifecycle override calls super and then the delegate, which tracks visibility and calls
 * onLazyInitView the first time the fragment is visible. onAttach must reach the delegate first,
 * because _mActivity is read from it. Messages go to a snackbar, as in MySupportActivity.
 */
package com.zenmetro.magicwork.app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.mvp.ui.widget.EmptyView
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragmentDelegate

/**
 * Fragment 基类：MVPArms 的 BaseFragment 加上首次可见时的 onLazyInitView、pop 和返回键（Fragmentation）、
 * IView 的默认实现
 */
abstract class MySupportFragment<P : IPresenter> : BaseFragment<P>(), IView, ISupportFragment {
    /** 所在的页面 */
    protected lateinit var _mActivity: FragmentActivity

    /** 列表的空数据页面（由子类创建） */
    protected var mEmptyView: EmptyView? = null

    /**
     * Created when fields are initialised, so it exists before onAttach forwards to it.
     */
    private val mDelegate = SupportFragmentDelegate(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires an Activity context. _mActivity is then taken from the delegate, not
        // from context.
        mDelegate.onAttach(context as Activity)
        _mActivity = mDelegate.activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards savedInstanceState so the delegate can restore its own state.
        mDelegate.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mDelegate.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Both show/hide and setUserVisibleHint reach the delegate, so first visibility is
        // detected both in pagers and in hidden stacks.
        mDelegate.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mDelegate.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Empty by default; subclasses put their first-visible loading here.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
    }

    /**
     * Returning false lets the back press go on to the parent or the activity.
     */
    override fun onBackPressedSupport(): Boolean = false

    override fun getSupportDelegate(): SupportFragmentDelegate = mDelegate

    /** 出栈 */
    fun pop() {
        // Pops through the delegate, which manages the fragment stack.
        mDelegate.pop()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 各页面 Contract.View 的带类型提示：类型只区分图标，文字同 showMessage(message)
     */
    open fun showMessage(type: Int, message: String) {
        // type is ignored unless a subclass overrides this method.
        showMessage(message)
    }
}
