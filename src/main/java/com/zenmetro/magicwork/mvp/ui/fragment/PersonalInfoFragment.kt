/*
 * Shows one person's profile panel inside a parallax scroll host: a work address, a
 * self-introduction, a list of work types and an optional dismissal button. The host wires
 * behaviour by assigning the nullable callbacks before onResume. onResume shows an edit icon only
 * for each callback that is set, attaches the edit dialogs, and then calls getData. The host then
 * pushes data in through setInfo. After a save, the host calls updateUserInfoSuccess, which
 * displays the address or introduce value that an edit dialog stored. isOwner chooses between two
 * layouts for the work-type list.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chihane.jdaddressselector.BottomDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.desmond.parallaxviewpager.NotifyingScrollView
import com.desmond.parallaxviewpager.ScrollViewFragment
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.anko.toArrayStringForBean
import com.zenmetro.magicwork.common.data.entity.MyWorkType
import com.zenmetro.magicwork.common.data.entity.PersonalInfoLeft
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter
import com.zenmetro.magicwork.mvp.ui.widget.PopEditContentShow
import org.jetbrains.anko.dip

class PersonalInfoFragment : ScrollViewFragment() {
    companion object {
        /**
         * onCreateView reads all three arguments with !!, so a fragment that was not created
         * through this factory throws there.
         */
        fun newInstance(position: Int,isOwner:Boolean,canDismissal:Boolean): PersonalInfoFragment {
            val fragment = PersonalInfoFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putBoolean("isOwner",isOwner)
            bundle.putBoolean("canDismissal",canDismissal)
            fragment.arguments = bundle
            return fragment
        }
    }

    var psInfo: PersonalInfoLeft?=null
    var isOwner=true
    var canDismissal=false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mPosition and mScrollView belong to ScrollViewFragment. mScrollView must be assigned
        // before setScrollViewOnScrollListener is called.
        mPosition = arguments!!.getInt("position")
        isOwner=arguments!!.getBoolean("isOwner")
        canDismissal=arguments!!.getBoolean("canDismissal")
        val view = inflater!!.inflate(R.layout.fragment_personal_info, container, false)

        mScrollView = view.findViewById(R.id.scrollview) as NotifyingScrollView
        // set ScrollViewListener
        setScrollViewOnScrollListener()

        return view
    }

    /**
     * onResume reads these callbacks. One assigned after the fragment has resumed takes effect
     * only at the next resume.
     */
    var getData:(()->Unit)?=null
    var setIntroduce:((String)->Unit)?=null
    var setAddress:((String)->Unit)?=null
    var doDismissal:(()->Unit)?=null
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the visibility and click listeners are applied again each
        // time.
        requireView().findViewById<ImageView>(R.id.img_edit_address)?.visibility=if(setAddress==null)View.GONE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_edit_introduce)?.visibility=if(setIntroduce==null)View.GONE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_edit_address)?.onSingleClick {
            // Until setInfo has stored data, clicks on the edit icons do nothing.
            if(psInfo==null)return@onSingleClick
            val dialog = BottomDialog(context)
            dialog.setOnAddressSelectedListener { province, city, county, street ->
                address = province!!.name
                address+="-"
                address+=city!!.name
                address+="-"
                address+=county!!.name
                street?.let {
                    address+="-"
                    address+=it.name
                }
                dialog.dismiss()
                // address is stored before the callback, so updateUserInfoSuccess can show it once
                // the save succeeds.
                setAddress?.invoke(address!!)
            }
            dialog.show()
        }
        requireView().findViewById<ImageView>(R.id.img_edit_introduce)?.onSingleClick {
            if(psInfo==null)return@onSingleClick

            // The popup is built on the first click and then reused. Its prefilled text is the
            // introduce value of psInfo at that first moment.
            if(introducePop==null) {
                introducePop = PopEditContentShow(
                    context!!, "自我介绍", "保存", "请输入您的自我介绍", psInfo?.introduce?:"",
                    { msg ->
                        introduce = msg
                        // introduce holds the entered text until updateUserInfoSuccess displays
                        // it.
                        setIntroduce?.invoke(msg)
                    }
                )
            }

            introducePop?.showAtLocation(requireView().findViewById<LinearLayout>(R.id.ll_content), Gravity.RIGHT, 0, 0)
        }

        // getData runs last, after the icons and listeners are in place.
        getData?.invoke()
    }

    /**
     * Type "5" shows the stored address, and "1" closes the popup and shows the stored
     * introduction. Any other value changes nothing. The text comes from the dialog fields, not
     * from psInfo.
     */
    fun updateUserInfoSuccess(type:String){
        if(type=="5"){
            requireView().findViewById<TextView>(R.id.txt_show_address)?.text=address
        }else if(type=="1"){
            introducePop?.dismiss()
            requireView().findViewById<TextView>(R.id.txt_show_introduce)?.text=introduce
        }
    }

    fun setInfo(personalInfo: PersonalInfoLeft?){
        psInfo=personalInfo
        // The dismissal button is shown only when the factory passed canDismissal as true, and a
        // click forwards to doDismissal.
        requireView().findViewById<TextView>(R.id.txt_fire)?.visibility=if(canDismissal)View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.txt_fire)?.onSingleClick {  doDismissal?.invoke()  }
        // A null address or introduction falls back to fixed placeholder text.
        requireView().findViewById<TextView>(R.id.txt_show_address)?.text=personalInfo?.dwellAddress?:"暂未设置工作地点"
        requireView().findViewById<TextView>(R.id.txt_show_introduce)?.text=personalInfo?.introduce?:"暂无介绍信息"
        // A null or empty work list clears and hides both type containers.
        if((personalInfo?.workList?.size ?: 0)>0) {

            if(isOwner) {
                requireView().findViewById<LinearLayout>(R.id.ll_types_show)?.visibility = View.VISIBLE
                // The container is cleared first, so calling setInfo again rebuilds the rows
                // instead of adding duplicates.
                requireView().findViewById<LinearLayout>(R.id.ll_types_show)?.removeAllViews()
                personalInfo?.workList?.forEach {
                    val view = View.inflate(context, R.layout.view_worktype_pinfo, null)
                    view.findViewById<TextView>(R.id.txt_worktype).text = it.workName ?: "无"
                    view.findViewById<TextView>(R.id.txt_work_years).text = "从业年限 ：${it.workAge ?: "0"}年"
                    val txt_nocert = view.findViewById<TextView>(R.id.txt_nocert)
                    val recylerview = view.findViewById<RecyclerView>(R.id.recylerview)
                    // A work type with no certificates shows the no-certificate text in place of
                    // the image row.
                    if (it.certificatesPath!=null&&it.certificatesPath.size > 0) {
                        txt_nocert.visibility = View.GONE
                        recylerview.visibility = View.VISIBLE
                        val mLayoutManager = LinearLayoutManager(context)
                        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        ArmsUtils.configRecycleView(recylerview, mLayoutManager)
                        // images holds the paths after they pass through checkImageUrl, and
                        // preview uses these paths. The adapter receives the raw paths in the same
                        // order, so a clicked position indexes both lists alike.
                        val images = ArrayList<LocalMedia>()
                        it.certificatesPath.forEach {
                            val item = LocalMedia()
                            item.path = GlideUtil.checkImageUrl(it.path)
                            images.add(item)
                        }
                        // A null certificate path throws at the !! in this mapping.
                        recylerview.adapter = EnvironmentAdapter(it.certificatesPath.toArrayStringForBean { it.path!! })
                        (recylerview.adapter as EnvironmentAdapter).setOnItemClickListener { _, _, position ->
                            //预览图片
                            PictureSelector.create(context as Activity)
                                    .externalPicturePreview(position, images)
                        }
                    } else {
                        txt_nocert.visibility = View.VISIBLE
                        recylerview.visibility = View.GONE
                    }

                    // The row is inflated without a parent, so its layoutParams stay null until
                    // addView gives it the LinearLayout defaults. The cast below therefore has to
                    // come after this call.
                    requireView().findViewById<LinearLayout>(R.id.ll_types_show).addView(view)
                    (view.layoutParams as LinearLayout.LayoutParams).let { para ->
                        para.leftMargin = activity!!.dip(15)
                        para.topMargin = activity!!.dip(10)
                        para.bottomMargin = activity!!.dip(10)
                        para.rightMargin = activity!!.dip(15)
                        view.layoutParams = para
                    }
                    // A row click routes to the work-experience screen and passes a MyWorkType
                    // that carries this row's name and id.
                    view.onSingleClick { _ ->
                        val workType=MyWorkType()
                        workType.workTypeName=it.workName
                        workType.id=it.usersWorkTypeId
                        ARouter.getInstance().build("/user/workExperience").withObject("workType",workType).navigation()
                    }
                }
            }else{
                // The non-owner layout shows only the name and the years, with a certificate
                // badge.
                requireView().findViewById<LinearLayout>(R.id.ll_types_show2)?.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_types_show2)?.removeAllViews()
                personalInfo?.workList?.forEach {
                    val view = View.inflate(context, R.layout.view_worktype_pinfo2, null)
                    view.findViewById<TextView>(R.id.txt_worktype).text = it.workName ?: "无"
                    view.findViewById<TextView>(R.id.txt_work_years).text = "从业年限 ：${it.workAge ?: "0"}年"
                    requireView().findViewById<LinearLayout>(R.id.ll_types_show2).addView(view)
                    val img_cert=view.findViewById<ImageView>(R.id.img_cert)
                    // The badge appears only when certificatesType equals "1".
                    img_cert.visibility=if(it.certificatesType=="1")View.VISIBLE else View.GONE
                }
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_types_show)?.removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.ll_types_show)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_types_show2)?.removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.ll_types_show2)?.visibility = View.GONE
        }
    }

    /**
     * address and introduce hold values entered in the edit dialogs until updateUserInfoSuccess
     * puts them on screen. introducePop caches the introduction editor between clicks.
     */
    var address: String?=null
    var introducePop: PopEditContentShow?=null
    var introduce: String?=null
}
