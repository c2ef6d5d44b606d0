/*
 * Base activity that joins MVPArms' BaseActivity with Fragmentation's SupportActivityDelegate.
 * Back presses go to the delegate, which lets fragments handle them first. onCreate fills the
 * lateinit fields before super.onCreate, so subclass code that runs from the base onCreate can use
 * them. It also provides toolbar setup, a common dialog and snackbar messages for IView.
 */
package com.zenmetro.magicwork.app.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.mvp.ui.widget.EmptyView
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.SupportActivityDelegate

/**
 * 页面基类：MVPArms 的 BaseActivity（组件注入、布局、ButterKnife、EventBus）加上返回键处理（Fragmentation）、
 * 标题栏、通用弹窗、空页面和 IView 的默认实现
 */
abstract class MySupportActivity<P : IPresenter> : BaseActivity<P>(), IView, ISupportActivity {
    /** 当前页面 */
    protected lateinit var _activity: Activity

    /** 日志标签 */
    @JvmField
    protected val TAG: String = javaClass.simpleName

    /** 列表页的空数据/出错页面 */
    protected lateinit var mEmptyView: EmptyView

    /**
     * Created with this activity when fields are initialised; getSupportDelegate returns this same
     * instance.
     */
    private val mDelegate = SupportActivityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set before super.onCreate. Moving these lines after it would make an
        // early read throw UninitializedPropertyAccessException.
        _activity = this
        mEmptyView = EmptyView(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * 页面名称（统计用），子类可覆盖
     */
    protected open fun setPageName(): String = javaClass.simpleName

    /**
     * 标题栏：标题和返回按钮的点击
     */
    fun initToolBar(toolbar: Toolbar, title: String, onClickListener: View.OnClickListener) {
        toolbar.title = title
        // Uses the AppCompat back arrow, so every toolbar set up here shows the same icon.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(onClickListener)
    }

    fun initToolBar(toolbar: Toolbar, @StringRes title: Int, onClickListener: View.OnClickListener) {
        initToolBar(toolbar, getString(title), onClickListener)
    }

    /**
     * 通用弹窗：rightTxt 为第一个按钮（点击回调 left()）、leftTxt 为第二个按钮（回调 right()）的文字，为空则不显示该按钮
     * （MyRewardActivity 以命名参数如此调用）
     */
    open fun showDialog(title: String, msg: String, rightTxt: String, leftTxt: String, onClickListener: DialogUtil.ClickDialog) {
        // rightTxt is passed to DialogUtil before leftTxt, matching the button order described
        // above. The two boolean flags are the same for every caller.
        DialogUtil.showCommonDialog(this, title, msg, rightTxt, leftTxt, onClickListener, false, true)
    }

    override fun showMessage(message: String) {
        // Shows the text through ArmsUtils.snackbarText.
        ArmsUtils.snackbarText(message)
    }

    /**
     * 各页面 Contract.View 的带类型提示：类型只区分图标，文字同 showMessage(message)
     */
    open fun showMessage(type: Int, message: String) {
        // type is ignored here; a subclass can override this method to use it.
        showMessage(message)
    }

    override fun getSupportDelegate(): SupportActivityDelegate = mDelegate

    /**
     * Does not call super, so the activity closes only when the delegate's handling reaches that
     * step.
     */
    override fun onBackPressed() {
        mDelegate.onBackPressed()
    }

    override fun onBackPressedSupport() {
        // The delegate calls this when no fragment takes the press; passing it back runs the
        // delegate's default handling.
        mDelegate.onBackPressedSupport()
    }
}
