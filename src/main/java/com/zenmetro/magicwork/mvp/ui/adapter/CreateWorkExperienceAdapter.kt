/*
 * Shows a list of CommitWorkType entries, each with an editable years field and a horizontal strip
 * of result images. Text typed into the years field is corrected in place and written back to the
 * matching item's workAge through indata. The image strip is a GridImage2Adapter. Its add and
 * preview actions are posted on EventBus under the tag "createWorkExperience" for another
 * component to handle, and its deletions remove the id at the same index from mResultIds.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.config.PictureMimeType
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.common.data.entity.CommitWorkType
import com.zenmetro.magicwork.common.data.tag.CreateWorkExperienceTag

import org.simple.eventbus.EventBus

class CreateWorkExperienceAdapter(data: MutableList<CommitWorkType>?) : BaseQuickAdapter<CommitWorkType, BaseViewHolder>(R
        .layout.item_create_work_experience, data) {
    /**
     * Cast from the constructor list, so that list must be an ArrayList or null. The watcher
     * indexes it with adapterPosition, so it has to stay the same list the adapter displays.
     */
    var indata: ArrayList<CommitWorkType>? = data as ArrayList<CommitWorkType>?


    override fun convert(helper: BaseViewHolder, item: CommitWorkType) {
        val etYears: EditText? = helper.getView(R.id.et_years)
        helper.setText(R.id.tv_work_name, item.workTypeName)
        (etYears?.getTag(R.id.et_years) as? TextWatcher)?.let { etYears?.removeTextChangedListener(it) }
        // A null workAge is shown as "0". This runs before the new watcher is attached, so it does
        // not trigger the filtering below.
        etYears?.setText(item.workAge ?: "0")

        etYears?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int,
                    count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                    before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text = etYears.text?.toString()!!
                val charSequence = text.trim()
                //只能输入1位小数
                //1，不能输入多个 “.”
                if (!TextUtils.isEmpty(charSequence) && charSequence.indexOf(".") != charSequence.lastIndexOf(".")) {
                    // A second dot brings back the last accepted value. For example, typing "1.5."
                    // restores "1.5" from workAge.
                    etYears.setText(indata!![helper.adapterPosition].workAge)
                    etYears.setSelection(etYears.text!!.length)
                    return
                }
                //2,如果第一位是0，后面第二位不是".",则不允许输入
                if (!TextUtils.isEmpty(charSequence) && charSequence == "00") {
                    etYears.setText("0")
                    etYears.setSelection(etYears.text!!.length)
                    return
                }
                //一、如果是"0"的话，后面必须是"."
                else if (!TextUtils.isEmpty(charSequence) && charSequence.length >= 2 && charSequence.indexOf("0") == 0 && charSequence.indexOf(".") != 1) {
                    etYears.setText(charSequence.substring(1, charSequence.length))
                    etYears.setSelection(etYears.text!!.length)
                    return
                }
                // Stored before the decimal trim and zero padding below; those changes call the
                // watcher again, which then overwrites this value.
                indata!![helper.adapterPosition].workAge = charSequence
                // indexOf returns -1 when there is no dot and never null, so the null checks below
                // always pass and the comparisons inside decide.
                var pointPos: Int? = etYears.text!!.indexOf(".")
                //二，限制最多1位小数
                if (pointPos != null) {
                    // Text is cut to one decimal place. For "3.25", the dot is at 1 and 1 < 4 - 2,
                    // so the text becomes "3.2".
                    if (pointPos > 0 && pointPos < etYears.text!!.length - 2) {
                        etYears.setText(etYears?.text?.subSequence(0, charSequence.indexOf(".") + 2).toString()!!)
                        etYears.setSelection(etYears.text!!.length)
                    }
                }
                //三，限制小数第一位是“.”自动填充0
                if (pointPos != null) {
                    // A leading dot is padded, so ".5" becomes "0.5".
                    if (pointPos == 0) {
                        etYears.setText("0" + etYears.text!!)
                        etYears.setSelection(etYears.text!!.length)
                    }
                }
                //四，限制最大50
                if (!TextUtils.isEmpty(charSequence) && (charSequence.toFloatOrNull() ?: 0f) > 50) {
                    etYears.setText("50")
                    ArmsUtils.snackbarText("工作年限最多输入50")
                }
            }
        }.also { etYears.setTag(R.id.et_years, it) })
        setResult(helper, item)
    }

    /**
     * Builds a new GridImage2Adapter and layout manager on every bind. item.mResultImgList must be
     * non-null, and the counter label reads its size against a maximum of 5.
     */
    private fun setResult(helper: BaseViewHolder, item: CommitWorkType) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_work_result)
        val adapter = GridImage2Adapter(mContext, 4, 20, R
                .layout.gv_filter_image3)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        adapter.setList(item.mResultImgList!!)
        adapter.setSelectMax(5) //最多5张
        helper.setText(R.id.tv_work_result_num,"(非必填 ${item.mResultImgList!!.size}/5 )")
        adapter.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {
            override fun onDel(pos: Int) {
                // Removes the id at the same index as the deleted image, which relies on
                // mResultIds and the image list being kept in the same order.
                item.mResultIds!!.removeAt(pos)
            }
            override fun onAdd(pos: Int) {
                //上传成果
                val tag = CreateWorkExperienceTag()
                // The event carries the current picture count, the row position and the slot
                // position so that the receiver can route the uploaded result back to this row.
                tag.picsCount = adapter.dataList.size
                tag.parentPositon = helper.adapterPosition.toString()
                tag.resultImgPosition = pos.toString()
                //evenbus
                EventBus.getDefault().post(
                        tag,
                        "createWorkExperience")
            }
        })
        adapter.setOnItemClickListener(object : GridImage2Adapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                //预览成果
                if (adapter.dataList.size>0){
                    // A preview event is posted only when pictureToVideo returns 1; other types do
                    // nothing on click.
                    val type = PictureMimeType.pictureToVideo(adapter.dataList[position].pictureType)
                    if (type == 1) {
                        val tag = CreateWorkExperienceTag()
                        tag.localMedia = adapter.dataList
                        tag.localMeidaPosition = position
                        tag.picsCount = adapter.dataList.size
                        //evenbus
                        EventBus.getDefault().post(
                                tag,
                                "createWorkExperience")
                    }

                }
            }
        })
    }


}
