/*
 * Shows a screen for asking customer service to step in after a company refused a request to end
 * the relationship. setupActivityComponent lets ARouter fill myCompanyInfo from the intent and has
 * Dagger inject the presenter. initData then shows the company name and score and wires the two
 * buttons to the presenter's applyServiceIn with "1" or "2". The presenter reports back through
 * applyServiceInSuccess.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.widget.PopupWindow

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.showMsgDialog
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo
import com.zenmetro.magicwork.common.data.entity.UsersRewardRecords
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.di.component.DaggerApplyServiceInComponent
import com.zenmetro.magicwork.di.module.ApplyServiceInModule
import com.zenmetro.magicwork.mvp.contract.ApplyServiceInContract
import com.zenmetro.magicwork.mvp.presenter.ApplyServiceInPresenter
import kotlinx.android.synthetic.main.activity_company_apply_servie_in.*

class ApplyServiceInActivity : MySupportActivity<ApplyServiceInPresenter>(), ApplyServiceInContract.View {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_apply_servie_in
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This fills myCompanyInfo from the intent, and initData depends on that field being set.
        ARouter.getInstance().inject(this)
        DaggerApplyServiceInComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyServiceInModule(ApplyServiceInModule(this))
                .build()
                .inject(this)
    }

    lateinit var toolbar: Toolbar

    override fun initData(savedInstanceState: Bundle?) {
        toolbar = findViewById(R.id.toolbar)
        initToolBar(toolbar, "申请客服介入") { killMyself() }
        GlideUtil.setImage(_activity, "", R.drawable.login_logo_new,
                img_head)
        txt_company_name.text = myCompanyInfo?.comName
        // The score is stored in hundredths, so a score of 450 gives 4.5 stars. The !! throws if
        // myCompanyInfo or its score is null.
        val score:Float = (myCompanyInfo?.score?.toFloat()!!/100)
        ratingBar.rating = score
        txt_rating.text = "评分：" + score + " 分"
        txt_msg.text = "对方拒绝了您的解除关系申请，如仍要退出企业请申请客服介入"

        txt_do_1?.onSingleClick {
            mPresenter?.applyServiceIn("1")
        }
        txt_do_2?.onSingleClick {
            mPresenter?.applyServiceIn("2")
        }
    }

    @JvmField
    var myCompanyInfo: MyCompanyInfo? = null

    companion object {
        var info: UsersRewardRecords? = null
    }

    // For type "1", a dialog explains the wait and closes the screen when it is confirmed or
    // dismissed. Any other type shows a short success message and closes the screen at once.
    override fun applyServiceInSuccess(operateType: String?) {
        if (operateType=="1") {
            showMsgDialog(this, "温馨提示", "已申请客服介入，请耐心等待工人人员处理，1-2个工作日工人人员将电话告知您处理结果。",
                    "", "知道了", {}, {
                killMyself()
            }, false, false, PopupWindow.OnDismissListener {
                killMyself()
            })
        } else {
            showMessage("操作成功")
            killMyself()
        }
    }
}
