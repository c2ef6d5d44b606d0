/*
 * Shows one wage-adjustment record. setupActivityComponent first lets ARouter fill id_2 from the
 * intent, then builds the Dagger component. initData sets up the toolbar and asks the presenter
 * for the detail with that id. The getChangeWageDetail callback writes the wage into txt_price and
 * appends one label/value row per field to ll_content.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.ChangeWageDetail
import com.zenmetro.magicwork.di.component.DaggerChangeWageDetailComponent
import com.zenmetro.magicwork.di.module.ChangeWageDetailModule
import com.zenmetro.magicwork.mvp.contract.ChangeWageDetailContract
import com.zenmetro.magicwork.mvp.presenter.ChangeWageDetailPresenter
import kotlinx.android.synthetic.main.activity_change_wage_detail.*

class ChangeWageDetailActivity : MySupportActivity<ChangeWageDetailPresenter>(), ChangeWageDetailContract.View {

    @BindView(R.id.tv_toolbar) lateinit var toolbar: Toolbar
    // @JvmField makes id_2 a plain field so the injector can assign it directly. It stays null
    // when no "id" extra was sent.
    @JvmField
    var id_2: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData, which reads id_2.
        ARouter.getInstance().inject(this)
        DaggerChangeWageDetailComponent.builder()
                .appComponent(appComponent)
                .changeWageDetailModule(ChangeWageDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_wage_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "调薪详情", View.OnClickListener { killMyself() })
        mPresenter?.getChangeWageDetail(id_2)
    }

    override fun getChangeWageDetail(detail: ChangeWageDetail) {
        txt_price?.text = detail.wages
        // Each call appends rows without clearing ll_content. Missing values show as "--", and a
        // missing remark shows as the "none" text.
        ll_content?.addView(getView("调整前劳务费：", detail.wagesH?:"--"))
        ll_content?.addView(getView("生效日期：", detail.date?:"--"))
        ll_content?.addView(getView("项目名称：", detail.pName?:"--"))
        ll_content?.addView(getView("公司名称：", detail.comName?:"--"))
        // With an empty name, only the mobile is shown, or "" if it is null. Otherwise the value
        // reads name(mobile).
        ll_content?.addView(getView("操 作 人：", if (TextUtils.isEmpty(detail.name)) detail.mobile?:"" else detail.name + "("+ detail.mobile+")"))
        ll_content?.addView(getView("备    注：", detail.remark?:"无"))
    }

    // Inflates one item_show_info row and puts the label on the left text view and the value on
    // the right.
    private fun getView( label:String,  value:String): View {
        val view:View =View.inflate(this,R.layout.item_show_info, null)
        view.findViewById<TextView>(R.id.txt_left).text = label
        view.findViewById<TextView>(R.id.txt_right).text = value
        return view
    }
}
