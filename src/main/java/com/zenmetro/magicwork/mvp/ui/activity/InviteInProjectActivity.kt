/*
 * Shows an invitation to join a project and sends the user's answer through the presenter. The
 * ARouter inject call fills `project` from the launching intent, and `initData` copies its fields
 * into the labels. Refusing calls the presenter with status "2" straight away. Agreeing first
 * opens the `rl_out_mention` overlay, and only its confirm button sends status "1".
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.di.component.DaggerInviteInProjectComponent
import com.zenmetro.magicwork.di.module.InviteInProjectModule
import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract
import com.zenmetro.magicwork.mvp.presenter.InviteInProjectPresenter
import kotlinx.android.synthetic.main.activity_invite_in_project.*

class InviteInProjectActivity : MySupportActivity<InviteInProjectPresenter>(), InviteInProjectContract.View {

    // Stays null when no SerializationService is available. Every label below then falls back to
    // empty text.
    @JvmField
    var project: PushProjectInfo? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger build, so `project` is already read from the intent when this
        // call returns.
        ARouter.getInstance().inject(this)
        DaggerInviteInProjectComponent
                .builder()
                .appComponent(appComponent)
                .inviteInProjectModule(InviteInProjectModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initClicklisteners()
        tv_title?.let {
            // Uses teamName first, then projectName, then an empty string. For example, with a
            // null teamName and projectName "A", the title is "A邀请你加入".
            tv_title.text = "${project?.teamName ?: project?.projectName ?: ""}邀请你加入"
        }
        tv_time_limit?.let {
            // Builds "start-end" from the morning start and afternoon end times. If both are null,
            // only "-" is shown.
            tv_time_limit.text = "${project?.amStartClockTime ?: ""}-${project?.pmEndClockTime ?: ""}"
        }
        tv_project_name?.let {
            tv_project_name.text = project?.projectName ?: ""
        }
        tv_address?.let {
            tv_address.text = project?.projectLocation ?: ""
        }
    }

    private fun initClicklisteners() {
        iv_back?.let {
            iv_back.onSingleClick {
                killMyself()
            }
        }
        btn_agree?.let {
            btn_agree.onSingleClick {
                showMention()
            }
        }
        btn_refused?.let {
            btn_refused.onSingleClick {
                // Refusing needs no confirmation. It sends status "2" with the last flag true.
                mPresenter?.agreeOrRefusedInProject(LoginHelper.getUserId(), "2", project?.projectId, true)
            }
        }
        btn_sure?.let {
            btn_sure.onSingleClick {
                doAgree()
            }
        }
        // Both this icon and a tap on the overlay background hide the confirmation. Neither sends
        // anything to the presenter.
        iv_close?.let {
            iv_close.onSingleClick {
                rl_out_mention?.let {
                    rl_out_mention.visibility = View.GONE
                }
            }
        }
        ll_mention?.let {
            // Consumes clicks so they don't reach the surrounding overlay
            ll_mention.onSingleClick {
            }
        }
        rl_out_mention?.let {
            rl_out_mention.onSingleClick {
                rl_out_mention?.let {
                    rl_out_mention.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, after super, while mPresenter is non-null. It sends status "2"
        // again, but with the last flag false.
        mPresenter?.agreeOrRefusedInProject(LoginHelper.getUserId(), "2", project?.projectId, false)
    }

    private fun doAgree() {
        // Status "1" is sent only from the overlay's confirm button, never directly from
        // btn_agree.
        mPresenter?.agreeOrRefusedInProject(LoginHelper.getUserId(), "1", project?.projectId, true)
    }

    // Shows the overlay, naming both the project being left (nowProjectName) and the one being
    // joined.
    private fun showMention() {
        rl_out_mention?.let {
            rl_out_mention.visibility = View.VISIBLE
        }
        tv_out_title?.let {
            tv_out_title.text = "您将加入【${project?.projectName ?: ""}】项目"
        }
        tv_out_des?.let {
            tv_out_des.text = "确定要退出【${project?.nowProjectName ?: ""}】并加入【${project?.projectName ?: ""}】项目吗？"
        }
    }

    // Returns the layout id for the base class to inflate.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_in_project
    }
}
