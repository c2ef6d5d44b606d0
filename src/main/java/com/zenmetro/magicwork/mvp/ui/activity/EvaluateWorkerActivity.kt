/*
 * Shows an evaluation screen for one member of a project group. It fills the header from route
 * extras. When hadEva is "1" it requests comment data and the tag list and allows a star rating to
 * be committed; any other value loads a saved evaluation read-only. The contract callbacks append
 * to the shared data list behind the flow layout's adapter, and getUserDataSuccess overwrites
 * usersId and memberId. getTagIds and getScore read the current selection, so the commit reflects
 * what the user picked at that moment.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.common.data.entity.DissmissalTag
import com.zenmetro.magicwork.common.data.entity.EvaluateInfo
import com.zenmetro.magicwork.common.data.entity.GoToComment
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.di.component.DaggerEvaluateWorkerComponent
import com.zenmetro.magicwork.di.module.EvaluateWorkerModule
import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract
import com.zenmetro.magicwork.mvp.presenter.EvaluateWorkerPresenter
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateWorkerTagAdapter
import kotlinx.android.synthetic.main.activity_evaluate_worker.*
import org.apache.commons.lang3.StringUtils

/**
 *    desc   : 评价
 * @property memberId 记录成员id
 * @property usersId app userid
 *
 */
class EvaluateWorkerActivity  : MySupportActivity<EvaluateWorkerPresenter>(), EvaluateWorkerContract.View{

    @JvmField
    var name:String? = null
    @JvmField
    var role:String? = null
    @JvmField
    var workType:String? = null
    @JvmField
    var headPic:String? = null
    @JvmField
    var projectGroupId:String? = null
    //是否评论过
    @JvmField
    var hadEva:String? = "1"
    @JvmField
    var memberId:String? = null
    @JvmField
    var usersId:String? = null


    private var mAdapter: EvaluateWorkerTagAdapter? = null
    private var data: ArrayList<DissmissalTag>? = null
    /**
     * Reused buffer for getTagIds; it is cleared on each call so repeated commits do not
     * accumulate ids.
     */
    private val ids = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_evaluate_worker
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Route extras must be injected here, before initData reads name, role, hadEva and the
        // ids.
        ARouter.getInstance().inject(this)
        DaggerEvaluateWorkerComponent.builder().appComponent(appComponent).evaluateWorkerModule(EvaluateWorkerModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        img_back.onSingleClick {
            killMyself()
        }
        // The adapter and list are created before any presenter request, because the callbacks
        // dereference data and mAdapter with !!.
        initFlowLayout()
        if (!name.isNullOrEmpty()){
            tv_name.text = name
        }
        if (!workType.isNullOrEmpty()){
            tv_worker_type.text = workType
        }
        if (!headPic.isNullOrEmpty()){
            GlideUtil.setImage(_activity,headPic, R.drawable.login_logo_new,iv_head_pic)
        }
        // Editable path: role "1" asks for company comment data, any other role asks for worker
        // data, and tags are loaded for both.
        if (hadEva == "1"){
            if ("1" == role){
                //公司
                mPresenter.getCommentForCompany(projectGroupId)
            }else{
                // A worker request is skipped entirely when no memberId was passed, although tags
                // are still fetched.
                if(!TextUtils.isEmpty(memberId)){
                    mPresenter.getCommentForWorker(projectGroupId,memberId,usersId,role )
                }
            }
            //拿到标签
            mPresenter.getEvaluateTag(role)

        }else{
            mPresenter.getEvaluatedById(projectGroupId,memberId)
            //如果评论过
            tv_commit.visibility = View.GONE
            cb_praise.visibility =View.GONE
        }
        // The listener is attached on both paths; on the read-only path the button is simply
        // hidden.
        tv_commit?.onSingleClick {
            // isChecked 为是否是好评
            mPresenter.commitEvaluate(projectGroupId,memberId,usersId,role,cb_praise.isChecked)
        }
    }


    private fun initFlowLayout() {
        data = ArrayList()
        // The adapter keeps this same list, so every change to data must be followed by
        // notifyDataChanged.
        mAdapter = EvaluateWorkerTagAdapter(data!!)
        flowLayout.adapter = mAdapter
        flowLayout.setOnTagClickListener({ _, position, _ ->
            //点击的时候切换状态
            data!![position].isSelect = !data!![position].isSelect
            mAdapter!!.notifyDataChanged()
            false
        })
    }

    override fun getTagsSuccess(result: ArrayList<DissmissalTag>) {
        this.data!!.addAll(result)
        mAdapter!!.notifyDataChanged()
    }

    override fun getUserDataSuccess(result: GoToComment) {
        // These ids replace the route-supplied ones and are the ones sent by a later
        // commitEvaluate.
        usersId = result.userId
        memberId = result.memberId
        if ("1" ==role ){
            tv_worker_type.visibility = View.GONE
            tv_name.text = result.name
        }else{
            tv_worker_type.text = result.workName
            tv_name.text = result.name
        }
        GlideUtil.setImage(_activity,result.path, R.drawable.gongren_bai,iv_head_pic)

    }

    override fun evaluateSuccess() {
        val intent = Intent()
        intent.putExtra("id",projectGroupId)
        // Returns result code 200 with the group id under "id" so the caller can tell which group
        // was evaluated.
        setResult(200,intent)
        killMyself()
    }

    override fun getTagIds(): String {
        ids.clear()
        for (d in data!!) {
            if (d.isSelect) {
                ids.add(d.id.toString() + "")
            }
        }
        // For example, selected tags with ids 3 and 7 give "3,7"; with nothing selected the list
        // is empty and the joined string is empty.
        return StringUtils.join(ids,",")
    }

    override fun getScore(): String {
        return   when {
            // Each star band maps to 20 points: a rating of 3.5 fails the first three checks and
            // gives "80", and 0 gives "20".
            rb_grade.rating <= 1 -> "20"
            rb_grade.rating <= 2 -> "40"
            rb_grade.rating <= 3 -> "60"
            rb_grade.rating <= 4 -> "80"
            else -> "100"
        }
    }

    override fun getDtoSuccess(result: EvaluateInfo?) {
        //解析标签
        val tags = ArrayList<DissmissalTag>()
        if (result?.tags != null){
            // Splits the comma-separated text, so "a,b" becomes two tags that carry only their
            // label.
            result.tags?.split(",")?.forEach {
                val dissmissalTag = DissmissalTag()
                dissmissalTag.tags = it
                tags.add(dissmissalTag)
            }
        }
        this.data?.addAll(tags)
        mAdapter?.setcanClick(false)
        // A maximum of 100 lets the stored score be used directly as progress; a null result or
        // score shows 0.
        rb_grade.max = 100 //最大进度
        rb_grade.setIsIndicator(true)//仅展示，不可点击
        rb_grade.progress = result?.score ?: 0 //设置进度
        mAdapter?.notifyDataChanged()
        //名字
        tv_worker_type.visibility = View.GONE
        tv_name.visibility = View.VISIBLE
        tv_name.text = result?.name
        //头像
        GlideUtil.setImage(_activity,result?.path, R.drawable.gongren_bai,iv_head_pic)
    }

    override fun setPageName(): String {
       return "评价"
    }

}
