/*
 * Screen where the user fills in the work age and skill pictures for each selected work type and
 * submits them. ARouter fills userInfo, worktypes and isFromRegister before Dagger injects the
 * presenter, and initData then wires the buttons and the list. Picture flow: an event-bus tag
 * stores parentPosition and asks the presenter for permissions, which leads to
 * showPicSelectDialog, the camera or album, onActivityResult and presenter.commitImage, and
 * finally showImage appends the image to the item at parentPosition. After a successful submit,
 * any SelectWorkTypeActivity is closed and the screen leaves through toCertification.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.CommitWorkType
import com.zenmetro.magicwork.common.data.entity.UserInfo
import com.zenmetro.magicwork.common.data.tag.CreateWorkExperienceTag
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.di.component.DaggerCreateWorkExperienceComponent
import com.zenmetro.magicwork.di.module.CreateWorkExperienceModule
import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract
import com.zenmetro.magicwork.mvp.presenter.CreateWorkExperiencePresenter
import com.zenmetro.magicwork.mvp.ui.adapter.CreateWorkExperienceAdapter
import kotlinx.android.synthetic.main.activity_create_work_experience.*
import org.simple.eventbus.Subscriber

class CreateWorkExperienceActivity : MySupportActivity<CreateWorkExperiencePresenter>(), CreateWorkExperienceContract.View {
    @JvmField
    var userInfo: UserInfo? = null

    @JvmField
    var worktypes: ArrayList<CommitWorkType>? = null

    @JvmField
    var isFromRegister: Boolean = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before initData, which reads isFromRegister and worktypes.
        ARouter.getInstance().inject(this)
        DaggerCreateWorkExperienceComponent
            .builder()
            .appComponent(appComponent)
            .createWorkExperienceModule(CreateWorkExperienceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_work_experience
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The skip ("next") button appears only in the registration flow.
        txt_next?.visibility = if (isFromRegister) {
            View.VISIBLE
        } else {
            View.GONE
        }
        txt_next?.onSingleClick {
            toCertification()
        }
        img_back?.onSingleClick {
            killMyself()
        }
        // Without worktypes no adapter is created and the list stays empty.
        if (worktypes != null) {
            initRecycleView()
        }
        btn_commit?.onSingleClick {
            // Each item is checked in order, and the first item without a work age shows a prompt
            // and stops the whole submit. With items A ("3") and B (null), A is already processed
            // by setSkilPics and formatAge before B stops the loop, and submit is not called.
            if (worktypes != null) {
                worktypes?.let {
                    for (item in it) {
                        if (item.workAge.isNullOrEmpty()) {
                            showMessage("请完善${item.workTypeName}的工作年限")
                            return@onSingleClick
                        }
                        item.setSkilPics()
                        item.formatAge()
                        // Rechecked after formatAge, so the submit is also blocked if workAge is
                        // empty once formatted.
                        if (TextUtils.isEmpty(item.workAge)) {
                            showMessage("${item.workTypeName}的工作年限不得为空")
                            return@onSingleClick
                        }
                    }
                }
                mPresenter.submit(worktypes)
            }
        }
    }

    fun toMain() {
        // Any existing MainActivity is closed first, with lookup errors ignored, and then the
        // /main/map route is opened.
        try {
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(MainActivity::class.java)
        } catch (e: Exception) {
        }
        ARouter.getInstance()
                .build("/main/map")
                .navigation()
    }

    private var mAdapter: CreateWorkExperienceAdapter? = null
    private fun initRecycleView() {
        mAdapter = CreateWorkExperienceAdapter(worktypes)
        mAdapter?.notifyDataSetChanged()
        rv_create_work_experience!!.adapter = mAdapter
    }

    /**
     * 图片上传,拍照选择框
     */
    override fun showPicSelectDialog(title: String, items: Array<String>, requestCode: Int, picsCount: Int) {
        val builder = AlertDialog.Builder(_activity)
        builder.setTitle(title)
        // Index 0 opens the camera and index 1 opens the album, limited to picsCount; any other
        // index does nothing.
        builder.setItems(items) { dialog, which ->
            when (which) {
                0 -> mPresenter.toPhotoGraph(_activity, requestCode)
                1 -> mPresenter.toAlum(_activity, requestCode, picsCount)
            }
        }
        builder.create()
        builder.show()
    }

    override fun showImage(localMedia: LocalMedia, id: String, requestCode: Int) {
        // Both the picked media and the id returned for it are appended to the item chosen in
        // workExperienceCreate.
        if (requestCode == RESULT_REQUEST_CODE) {
            mAdapter!!.data[parentPosition].mResultImgList!!.add(localMedia)
            mAdapter!!.data[parentPosition].mResultIds!!.add(id)
            mAdapter!!.notifyDataSetChanged()
        }

    }

    override fun showSubmitSuccess() {
        try {
            ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(SelectWorkTypeActivity::class.java)
        } catch (e: Exception) {
        }
        toCertification()
    }

    fun toCertification() {
        // In the registration flow the main screen opens first; in every case this screen then
        // closes.
        if (isFromRegister) {
            toMain()
        }
        killMyself()
    }

    override fun onBackPressedSupport() {
        // Back asks for confirmation first: the left button skips the skill submission just like
        // toCertification, and the right button only dismisses the dialog.
        super.showDialog("温馨提示", "返回将跳过技能资料提交？", "确定", "取消", object : DialogUtil.ClickDialog {
            override fun left() {
                if (isFromRegister) {
                    toMain()
                }
                killMyself()
            }

            override fun right() {
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks for this screen's request code are forwarded, together with the
        // whole selection and its first entry.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_REQUEST_CODE) {
            mPresenter.commitImage(PictureSelector.obtainMultipleResult(data), PictureSelector.obtainMultipleResult(data)[0], RESULT_REQUEST_CODE, 0)
        }
    }

    /**
     * Index of the adapter item waiting for a picture; it is set by workExperienceCreate and read
     * by showImage.
     */
    private var parentPosition: Int = 0

    /**
     * Handled in priority order: a message is shown and nothing else happens; otherwise a
     * non-empty media list opens a preview; otherwise, if both positions are set, a picture is
     * requested. For example, parentPositon "2" with resultImgPosition "0" sets parentPosition to
     * 2. parseInt throws on non-numeric text.
     */
    @Subscriber(tag = "createWorkExperience")
    fun workExperienceCreate(tag: CreateWorkExperienceTag) {
        if (!tag.showMessagge.isNullOrEmpty()) {
            showMessage(tag.showMessagge!!)
            return
        } else {
            if (tag.localMedia != null && tag.localMedia?.size!! > 0) {
                PictureSelector.create(this).externalPicturePreview(tag.localMeidaPosition, tag.localMedia)
                return
            }
            if (!TextUtils.isEmpty(tag.parentPositon) && !TextUtils.isEmpty(tag.resultImgPosition)) {
                parentPosition = Integer.parseInt(tag.parentPositon)
                mPresenter.requestPermissions(RESULT_REQUEST_CODE, tag.picsCount)
            }
        }

    }

    companion object {

        /**
         * The single request code 999 ties together the dialog, onActivityResult and showImage.
         */
        private var RESULT_REQUEST_CODE = 999
        fun getRESULT_REQUEST_CODE(): Int {
            return RESULT_REQUEST_CODE
        }
    }
}
