/*
 * Shows and edits one worker's record for a single work type: years worked, two review statuses
 * and up to five certificate images. The MyWorkType arrives through ARouter injection, initData
 * asks the presenter for the record, and the presenter answers in showExperience, which sets
 * status texts and gives the commit button either a delete or a submit role. Tapping txt_right
 * switches to edit mode, where a three-column picker grid replaces the read-only image strip and
 * lastIds, mEnvironmentIds and deleteIds track which certificate ids were present, added or
 * removed. Submitting sends the changed ids and normalised years to updateWorkType, and a
 * successful update or delete closes the screen.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.initSelectPic
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.showListSelectDialogUI
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.MyWorkType
import com.zenmetro.magicwork.common.data.entity.WorkTypeInfo
import com.zenmetro.magicwork.common.utils.DialogUtil
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.di.component.DaggerWorkExperienceComponent
import com.zenmetro.magicwork.di.module.WorkExperienceModule
import com.zenmetro.magicwork.mvp.contract.WorkExperienceContract
import com.zenmetro.magicwork.mvp.presenter.WorkExperiencePresenter
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter
import com.zenmetro.magicwork.mvp.ui.adapter.GridImage2Adapter

import javax.inject.Inject

class WorkExperienceActivity :  MySupportActivity<WorkExperiencePresenter>(), WorkExperienceContract.View, SwipeRefreshLayout.OnRefreshListener  {

    /**
     * Set from the launching intent during setupActivityComponent; it stays null when no
     * SerializationService is registered, and then initData loads no record.
     */
    @JvmField
    var workType: MyWorkType? = null
    lateinit var toolbar: Toolbar
    /**
     * Supplied by Dagger through WorkExperienceModule for the read-only horizontal certificate
     * strip shown before editing.
     */
    @Inject
    lateinit var mHorizontalManager2: LinearLayoutManager
    @Inject
    lateinit var mEnvironmentAdapter2: EnvironmentAdapter
    @Inject
    lateinit var mEnvironmentDatas2: ArrayList<String>
    /**
     * Preview entries built from the read-only certificate URLs, in the same order as
     * mEnvironmentAdapter2's data, so a tapped position opens the matching image.
     */
    internal var medias = ArrayList<LocalMedia>()
    /**
     * Edit-mode picker state, all created by initPicSelect; until txt_right is tapped these are
     * null, so the ?. calls on them do nothing.
     */
    var mEnvironmentManager: GridLayoutManager? = null
    var mEnvironmentAdapter: GridImage2Adapter? = null
    var mEnvironmentSelectImgList: ArrayList<LocalMedia>? = null
    /**
     * Certificate ids in the same order as the grid's images, so the position passed to onDel
     * indexes both.
     */
    var mEnvironmentIds: ArrayList<String>? = null
    var experiences : WorkTypeInfo? =null
    /**
     * Ids of certificates already stored when editing began; submit compares mEnvironmentIds
     * against this baseline to find new ids.
     */
    private var lastIds = ArrayList<String>()
    /**
     * Stored certificate ids the user removed, or that were cleared after a rejected review; each
     * is sent with flag "2" on submit.
     */
    private var deleteIds = ArrayList<String>()
    /**
     * Last years text the watcher accepted; it is restored when a second dot is typed.
     */
    var input: String = ""


    /**
     * ARouter injection runs first so workType is set before initData reads it; Dagger then
     * supplies the presenter and the injected list parts.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerWorkExperienceComponent
                .builder()
                .appComponent(appComponent)
                .workExperienceModule(WorkExperienceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_work_experience
    }

    /**
     * The years field stays disabled and the commit button hidden until showExperience or edit
     * mode turn them on.
     */
    override fun initData(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.img_back)?.onSingleClick { killMyself() }

        if (workType != null) {
            findViewById<TextView>(R.id.txt_worktype)?.text = workType?.workTypeName
            findViewById<TextView>(R.id.txt_title)?.text = workType?.workTypeName
            mPresenter?.getWorkerInfoWorkExperience(workType?.id)
        }

        findViewById<EditText>(R.id.et_years)?.isEnabled = false
        findViewById<Button>(R.id.btn_commit)?.visibility = View.GONE

        // Keeps the years input to a single dot, one decimal place, no leading zeros and at most 50
        findViewById<EditText>(R.id.et_years).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each setText below fires this watcher again, so every branch rewrites the text into
            // a form the next pass accepts. Traces: "1.2." reverts to input "1.2"; "00" becomes
            // "0"; "05" becomes "5", while "0.5" is kept because its dot sits at index 1.
            override fun afterTextChanged(s: Editable) {
                val tempEditable = findViewById<EditText>(R.id.et_years).text.toString().trim()
                val charSequence = tempEditable

                if (!TextUtils.isEmpty(charSequence) && charSequence.indexOf(".") != charSequence.lastIndexOf(".")) {
                    findViewById<EditText>(R.id.et_years)?.setText(input)
                    findViewById<EditText>(R.id.et_years)?.setSelection(findViewById<EditText>(R.id.et_years).text.length)
                    return
                }

                if (!TextUtils.isEmpty(charSequence) && tempEditable == "00"){
                    findViewById<EditText>(R.id.et_years)?.setText("0")
                    findViewById<EditText>(R.id.et_years)?.setSelection(findViewById<EditText>(R.id.et_years).text.length)
                    return
                }
                if (!TextUtils.isEmpty(charSequence) && tempEditable.length >= 2 && tempEditable.indexOf("0") == 0
                        && tempEditable.indexOf(".") != 1) {
                    findViewById<EditText>(R.id.et_years)?.setText(tempEditable.substring(1, tempEditable.length))
                    findViewById<EditText>(R.id.et_years)?.setSelection(findViewById<EditText>(R.id.et_years).text.length)
                    return
                }
                // Only text that passed the checks above becomes the fallback for the two-dot
                // case.
                input = tempEditable

                val posDot = findViewById<EditText>(R.id.et_years).text.indexOf(".")
                // A dot with more than one digit after it is cut to one decimal: for "3.45" posDot
                // is 1 and the length is 4, 1 < 2, so the text becomes "3.4".
                if (posDot > 0 && posDot < findViewById<EditText>(R.id.et_years).text.length - 2) {
                    val temp = findViewById<EditText>(R.id.et_years).text.subSequence(0, findViewById<EditText>(R.id.et_years).text.toString().trim().indexOf(".") + 2).toString()
                    findViewById<EditText>(R.id.et_years)?.setText(temp)
                    findViewById<EditText>(R.id.et_years)?.setSelection(findViewById<EditText>(R.id.et_years).text.length)
                }

                // A leading dot gets a zero in front: ".5" becomes "0.5".
                if (posDot == 0) {
                    findViewById<EditText>(R.id.et_years)?.setText("0" + findViewById<EditText>(R.id.et_years).text)
                    findViewById<EditText>(R.id.et_years)?.setSelection(findViewById<EditText>(R.id.et_years).text.length)
                    return
                }

                // Uses the text as it was on entry, so "51" is replaced with "50" and a message is
                // shown.
                if (!TextUtils.isEmpty(charSequence) && tempEditable.toFloat()>50) {
                    findViewById<EditText>(R.id.et_years)?.setText("50")
                    ArmsUtils.snackbarText("工作年限最多输入50")
                }

            }
        })

    }

    /**
     * Read-only mode: rv_pics gets the injected horizontal manager and adapter, and tapping an
     * image previews medias starting at that position.
     */
    private fun initPics() {
        ArmsUtils.configRecycleView(findViewById(R.id.rv_pics), mHorizontalManager2)
        findViewById<RecyclerView>(R.id.rv_pics).adapter = mEnvironmentAdapter2
        mEnvironmentAdapter2.setOnItemClickListener { adapter, view, position -> PictureSelector.create(_activity).externalPicturePreview(position, medias) }
    }

    /**
     * Pull-to-refresh reloads the record, skipped when the work type has no id.
     */
    override fun onRefresh() {
        if (workType?.id?.isNotEmpty() == true) {
            mPresenter.getWorkerInfoWorkExperience(workType?.id)
        }
    }

    /**
     * Presenter callback with the loaded record; it sets the status views, the commit and edit
     * handlers, and the read-only image strip.
     */
    override fun showExperience(experiences: WorkTypeInfo?) {
        this.experiences = experiences
        findViewById<TextView>(R.id.txt_error)?.visibility = View.GONE
        // A null workAge shows as "0".
        findViewById<EditText>(R.id.et_years)?.setText(experiences?.workAge?:"0")
        findViewById<Button>(R.id.btn_commit)?.onSingleClick {
            // The button text is read at tap time, so the role set by the status switch below or
            // by edit mode applies: 提交 submits, any other text asks for confirmation and deletes.
            if (findViewById<Button>(R.id.btn_commit)?.text =="提交"){
                val newwork = java.util.ArrayList<UpdateBean>()
                // Builds the change list: every removed stored id with flag "2", then each grid id
                // not in the baseline with flag "1"; unchanged ids are not sent.
                for (item in deleteIds) {
                    newwork.add(UpdateBean(item, "2"))
                }
                mEnvironmentIds?.forEach {
                    if (!lastIds.contains(it))
                        newwork.add(UpdateBean(it, "1"))
                }
                var etWorkYear = findViewById<EditText>(R.id.et_years)?.text.toString()
                // Normalises the years: empty or "." sends "0", and a trailing dot is dropped, so
                // "3." sends "3".
                if (etWorkYear.isEmpty() || etWorkYear == ".") {
                    etWorkYear = "0"
                } else if (etWorkYear.indexOf(".") == etWorkYear.length - 1) {
                    etWorkYear = etWorkYear.replace(".", "")
                }
                mPresenter?.updateWorkType(workType?.id, etWorkYear, newwork)
            } else {
                showDialog("温馨提示", "是否删除此工种？", "取消", "删除", object : DialogUtil.ClickDialog {
                    override fun left() {

                    }

                    override fun right() {
                        mPresenter?.deleteWorkType(workType?.id)
                    }
                })
            }
        }
        // Enters edit mode; the link hides itself, so this runs once per loaded record.
        findViewById<TextView>(R.id.txt_right)?.onSingleClick {
            findViewById<TextView>(R.id.txt_right)?.visibility = View.GONE
            // After a rejected certificate review, every existing certificate id is queued for
            // deletion and the list emptied, so setPics adds nothing and the user starts from an
            // empty grid.
            if (experiences?.certificatesStatus == "2"){
                if ((experiences?.skillCertificates?.size?: throw NullPointerException())>0){
                    experiences?.skillCertificates?.forEach { deleteIds.add(it.getId()) }
                    experiences?.skillCertificates?.clear()
                    showDialog("温馨提示", "审核失败的认证图片需要清空之后重新提交", "", "知道了", object : DialogUtil.ClickDialog {
                        override fun left() {

                        }

                        override fun right() {
                        }
                    })
                }
            }
            findViewById<TextView>(R.id.txt_empty)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_pics)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_status)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_status2)?.visibility = View.GONE
            findViewById<EditText>(R.id.et_years)?.isEnabled = true
            findViewById<Button>(R.id.btn_commit)?.text = "提交"
            findViewById<Button>(R.id.btn_commit)?.visibility = View.VISIBLE
            // Reset to zero here; setPics overwrites it when certificates remain.
            findViewById<TextView>(R.id.txt_pics)?.text = "(非必填 0/5 )"
            // initPicSelect must run before setPics, because it creates mEnvironmentIds and
            // switches rv_pics to the picker grid that setPics fills.
            initPicSelect()
            setPics()
        }
        // Sets the status colour and the commit button's role; txt_right, the edit link, is hidden
        // for "0", "2", "3" and unknown values and left as it is for "1", "4" and "5".
        findViewById<TextView>(R.id.txt_status)?.text = when (experiences?.status) {
            //认证状态（0审核中1审核通过2审核拒绝3未提交审核4工种已被删除5证件未上传
            "0" -> {
                findViewById<TextView>(R.id.txt_right)?.visibility = View.GONE
                findViewById<TextView>(R.id.txt_status)?.setTextColor(getColorByRes(R.color.color_438F45))
                "审核中"
            }
            "1" -> {
                findViewById<Button>(R.id.btn_commit)?.text = "删除"
                findViewById<Button>(R.id.btn_commit)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_status)?.setTextColor(getColorByRes(R.color.black_99))
                "审核通过"
            }
            "2" -> {
                findViewById<Button>(R.id.btn_commit)?.text = "删除"
                findViewById<Button>(R.id.btn_commit)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_right)?.visibility = View.GONE
                findViewById<TextView>(R.id.txt_status)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                "审核拒绝"
            }
            "3" -> {
                findViewById<TextView>(R.id.txt_right)?.visibility = View.GONE
                findViewById<Button>(R.id.btn_commit)?.text = "提交"
                findViewById<Button>(R.id.btn_commit)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_status)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                "未提交审核"
            }
            "4" -> {
                findViewById<TextView>(R.id.txt_status)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                "工种已被删除"
            }
            "5" -> {
                findViewById<Button>(R.id.btn_commit)?.text = "删除"
                findViewById<Button>(R.id.btn_commit)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_status)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                "证件未上传"
            }
            else -> {
                findViewById<TextView>(R.id.txt_right)?.visibility = View.GONE
                findViewById<TextView>(R.id.txt_status)?.setTextColor(getColorByRes(R.color.color_438F45))
                "审核中"
            }
        }
        // Colours the certificate status text; only "2" also shows txt_error, with the remark
        // taken from workType rather than from the loaded record, or "--" when absent.
        findViewById<TextView>(R.id.txt_status2)?.text = when (experiences?.certificatesStatus) {
            //证件状态（0审核中 1审核通过 2审核拒绝 3未提交审核 4工种已被删除 5证件未上传）
            "0" -> {
                findViewById<TextView>(R.id.txt_status2)?.setTextColor(getColorByRes(R.color.black_99))
                "审核中"
            }
            "1" -> {
                findViewById<TextView>(R.id.txt_status2)?.setTextColor(getColorByRes(R.color.color_438F45))
                "审核通过"
            }
            "2" -> {
                findViewById<TextView>(R.id.txt_status2)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                findViewById<TextView>(R.id.txt_error)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txt_error)?.text = "审核不通过:\n " + (workType?.certificatesRemark?:"--")
                "审核拒绝"
            }
            "3" -> {
                findViewById<TextView>(R.id.txt_status2)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                "未提交审核"
            }
            "4" -> {
                findViewById<TextView>(R.id.txt_status2)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                "工种已被删除"
            }
            "5" -> {
                findViewById<TextView>(R.id.txt_status2)?.setTextColor(getColorByRes(R.color.color_red_FF2546))
                "证件未上传"
            }
            else -> {
                findViewById<TextView>(R.id.txt_status2)?.setTextColor(getColorByRes(R.color.color_438F45))
                "审核中"
            }
        }

        // Adapter data and medias are filled in the same order, so the preview index from initPics
        // lines up. With no certificate images, the certificate status and the list are hidden and
        // txt_empty is shown.
        initPics()
        val cerPics = experiences?.getCerPics()
        if (cerPics != null && cerPics.size > 0) {
            findViewById<TextView>(R.id.txt_pics)?.text = "(非必填 "+ cerPics.size + "/5 )"
            findViewById<TextView>(R.id.txt_empty)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_pics)?.visibility = View.VISIBLE
            mEnvironmentAdapter2.setNewData(cerPics)
            medias.clear()
            for (item in cerPics){
                val imgMedia = LocalMedia()

                imgMedia.setPath(GlideUtil.checkImageUrl(item))
                medias.add(imgMedia)
            }
        } else {
            findViewById<TextView>(R.id.txt_status2)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_pics)?.visibility = View.GONE
            findViewById<TextView>(R.id.txt_empty)?.visibility = View.VISIBLE
        }
    }

    /**
     * Loads existing certificates into the edit grid, recording each id both in mEnvironmentIds
     * (current) and in lastIds (baseline), so submit can compare them.
     */
    private fun setPics() {
        val skillCertificates = experiences?.skillCertificates
        if (skillCertificates != null && skillCertificates.size > 0) {
            findViewById<TextView>(R.id.txt_pics)?.text = "(非必填 "+ skillCertificates.size + "/5 )"
            findViewById<TextView>(R.id.txt_empty)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_pics)?.visibility = View.VISIBLE
            for (item in skillCertificates){
                val imgMedia = LocalMedia()
                imgMedia.setPath(GlideUtil.checkImageUrl(item.getPath()))
                mEnvironmentAdapter?.addItem(imgMedia)
                mEnvironmentAdapter?.notifyDataSetChanged()
                mEnvironmentIds?.add(item.getId())
                lastIds.add(item.getId())
            }
        }
    }

    /**
     * Presenter callbacks after a successful delete or update; both close the screen.
     */
    override fun deleteSuccess() {
        showMessage("删除成功")
        killMyself()
    }
    override fun submitSuccess() {
        showMessage("提交成功")
        killMyself()
    }

    /**
     * Builds the edit grid with three columns, at most five images and fresh empty selection and
     * id lists. Adding asks the presenter for permissions under request code 999, which
     * onActivityResult handles later.
     */
    private fun initPicSelect() {
        mEnvironmentManager = GridLayoutManager(this, 3)
        mEnvironmentAdapter = GridImage2Adapter(this, 3, 80)
        mEnvironmentAdapter?.setSelectMax(5)
        mEnvironmentSelectImgList = ArrayList()
        mEnvironmentIds = ArrayList()
        initSelectPic(this, mEnvironmentManager, mEnvironmentAdapter, mEnvironmentSelectImgList, findViewById<RecyclerView>(R.id.rv_pics))
        mEnvironmentAdapter?.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {
            override fun onAdd(pos: Int) {
                mPresenter.requestPermissions(999)
            }
            override fun onDel(pos: Int) {
                // Only baseline ids are queued for deletion; an image uploaded in this session is
                // simply dropped. The count then shows the new size, e.g. three ids minus one
                // gives (非必填 2/5 ).
                if (lastIds.contains(mEnvironmentIds?.get(pos))){
                    deleteIds.add(mEnvironmentIds?.get(pos)?: throw NullPointerException())
                }
                mEnvironmentIds?.removeAt(pos)
                findViewById<TextView>(R.id.txt_pics)?.text = "(非必填 "+ mEnvironmentIds?.size + "/5 )"
            }
        })
    }

    /**
     * Called after an image upload with its id; appending to the adapter and to mEnvironmentIds
     * together keeps their positions matched for onDel.
     */
    override fun showImage(media: LocalMedia, id: String) {
        mEnvironmentAdapter?.addItem(media)
        mEnvironmentAdapter?.notifyDataSetChanged()
        mEnvironmentIds?.add(id)
        findViewById<TextView>(R.id.txt_pics)?.text = "(非必填 "+ mEnvironmentIds?.size + "/5 )"
    }

    /**
     * For the picker result under code 999, stores all picked images and sends the first one;
     * later ones go through commitImage(index).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                999 -> {
                    mEnvironmentSelectImgList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
                    mPresenter.commitImage(mEnvironmentSelectImgList?.get(0), 0)
                }
            }
        }
    }

    /**
     * Sends the picked image at index only while index is below the list size, so an index equal
     * to the size ends the run.
     */
    override fun commitImage(index: Int) {
        if ((mEnvironmentSelectImgList?.size?: throw NullPointerException()) > index)
            mPresenter.commitImage(mEnvironmentSelectImgList?.get(index), index)
    }

    /**
     * Presenter request for a list dialog, shown through the shared helper with the edit grid's
     * adapter and the given request code.
     */
    override fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int) {
        showListSelectDialogUI(title, this, mEnvironmentAdapter, items, requesCode = requestCode)
    }

    override fun getActivity(): Activity {
        return this
    }
}
