/*
 * Shows selected media as grid cells, each with a delete icon and a duration badge for video or
 * audio, followed by one trailing "add" cell while fewer than selectMax items are held. The caller
 * fills the backing list through setList, addItem or clear, which do not notify the RecyclerView,
 * so the caller must trigger the refresh. Tapping the add cell calls onSwipeListener.onAdd.
 * Tapping a delete icon removes the item here first and then reports it through onDel. A
 * whole-cell click listener is attached only if it was registered before the cell was bound.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DateUtils
import com.luck.picture.lib.tools.DebugUtil
import com.luck.picture.lib.tools.StringUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setWH
import com.zhy.autolayout.utils.AutoUtils

import java.io.File

/**
 *RecyclerView 带cameraView
 */
class GridImage2Adapter(context: Context, showCount: Int = 3,
                        private var minW: Int = 0, inLayout: Int = R.layout.gv_filter_image2) : RecyclerView.Adapter<GridImage2Adapter.ViewHolder>() {
    private var context: Context? = context
    private var list: ArrayList<LocalMedia> = ArrayList()
    /**
     * Passed to setWH together with minW on every bind to size the cell.
     */
    private var count = showCount
    /**
     * Once the list holds this many items, the trailing add cell disappears.
     */
    private var selectMax = 9 // 最大图片数

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * onDel is invoked with !!, so this must be set before any delete icon can be tapped.
     */
    private var mOnSwipeListener: onSwipeListener? = null //增加、删除

    private var mInflater: LayoutInflater? = LayoutInflater.from(context)

    /**
     * When true, picture cells keep their delete icon invisible.
     */
    private var needHideDel = false

    private var layout = inLayout

    companion object {
        var TYPE_CAMERA = 1
            private set
        var TYPE_PICTURE = 2
            private set
    }

    /**
     * Returns the live list, not a copy, so changes made through it change what the adapter shows.
     */
    val dataList: ArrayList<LocalMedia>
        get() = list

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    val maxCount get() = selectMax

    fun setList(list: ArrayList<LocalMedia>) {
        this.list = list
    }

    fun addItem(item: LocalMedia) {
        this.list.add(item)
    }

    fun clear() {
        this.list.clear()
    }

    // 最大数量+1(这+1是作为特殊item展示)
    override fun getItemCount(): Int {
        // With selectMax 9, three items give four cells (the last is the add cell), while nine
        // items give nine cells and no add cell.
        return if (list.size < selectMax) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // Both view types share one layout; onBindViewHolder decides how each is filled.
        val view = mInflater!!.inflate(layout, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * 越界时返回true
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size = if (list.size == 0) 0 else list.size
        return position == size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        setWH(viewHolder.rl_content, count, minW)
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.qitazizhi1)
            // The captured position equals the list size at bind time; the range update after a
            // delete rebinds this cell so the value stays current.
            viewHolder.mImg.setOnClickListener {
                mOnSwipeListener?.onAdd(position)
            }
            // INVISIBLE rather than GONE keeps the icon's space, so the add cell stays aligned
            // with the picture cells.
            viewHolder.iv_del.setVisibility(View.INVISIBLE)
        } else {

            viewHolder.iv_del.setVisibility(View.VISIBLE)
            viewHolder.iv_del.setOnClickListener {
                // The position is read at tap time because earlier deletions shift items, which
                // makes the bind-time position stale.
                val index = viewHolder.adapterPosition
                // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码，
                // 通过源码分析结果来看这是一个保护体制。
                // 是指ViewHolder已经被删除,但还未被回收,原先的位置(位置是RecyclerView.NO_POSITION)
                if (index != RecyclerView.NO_POSITION) {
                    list.removeAt(index)
                    notifyItemRemoved(index)
                    // Rebinds every cell from the removed index onward so their click handlers and
                    // the add cell see the shifted positions.
                    notifyItemRangeChanged(index, list.size)
                    mOnSwipeListener!!.onDel(index)
                    DebugUtil.i("delete position:", index.toString() + "--->remove after:" + list.size)
                }
            }

            val media = list[position]
            val pictureType = media.mimeType

            val path: String
            // Cut but not compressed uses cutPath; compressed, whether cut or not, uses
            // compressPath; otherwise the original path is used.
            if (media.isCut && !media.isCompressed) {
                // 裁剪过
                path = media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.compressPath
            } else {
                // 原图
                path = media.path
            }

            if (media.isCompressed) {
                // Integer division gives whole kilobytes, e.g. 2,560,000 bytes logs as 2500k.
                val compressImageResult = File(media.compressPath).length() / 1024
                Log.i("compress image result:", "${compressImageResult}k")
                Log.i("压缩地址::", media.compressPath)

            }
            Log.i("原图地址::", media.path)
            val pictureType2 = PictureMimeType.isPictureType(media.pictureType)
            if (media.isCut) {
                Log.i("裁剪地址::", media.cutPath)
            }
            val duration = media.duration
            // The badge shows for video types; the audio branch below forces it visible for audio
            // as well.
            viewHolder.tv_duration.setVisibility(if (pictureType2 == PictureConfig.TYPE_VIDEO)
                View.VISIBLE
            else
                View.GONE)
            if (pictureType == PictureMimeType.ofAudio()) {
                viewHolder.tv_duration.visibility = View.VISIBLE
                val drawable = ContextCompat.getDrawable(context!!, R.drawable.picture_audio)
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable!!, 0)
            } else {
                val drawable = ContextCompat.getDrawable(context!!, R.drawable.video_icon)
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable!!, 0)
            }
            // The text is set even when the badge is hidden, so a recycled cell never keeps an old
            // duration.
            viewHolder.tv_duration.text = DateUtils.timeParse(duration)
            if (pictureType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder)
            } else {
                val options = RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.jiazai_01)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                // Remote URLs get an image-processing style query appended before loading; local
                // file paths are loaded unchanged.
                val img2 = if (path.contains("http://") or path.contains("https://")) {
                    path + "?x-oss-process=style/SLT"
                } else {
                    path
                }
                Glide.with(viewHolder.itemView.context)
                        .load(img2)
                        .apply(options)
                        .into(viewHolder.mImg)
            }


            // 整个item 点击
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener {
                    val index = viewHolder.adapterPosition
                    getMItemClickListener()!!.onItemClick(index, it)
                }
            }

            // Runs after the VISIBLE set above and overrides it when hiding is requested.
            if (needHideDel) {
                viewHolder.iv_del.visibility = View.INVISIBLE
            } else {
                viewHolder.iv_del.visibility = View.VISIBLE
            }

        }

    }

    inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImg: ImageView
        internal var iv_del: ImageView
        internal var tv_duration: TextView
        internal var rl_content: RelativeLayout

        init {
            // Scales the inflated view before the child views are looked up.
            AutoUtils.autoSize(view)
            mImg = view.findViewById(R.id.fiv)
            iv_del = view.findViewById(R.id.iv_del)
            tv_duration = view.findViewById(R.id.tv_duration)
            rl_content = view.findViewById(R.id.rl_content)
        }
    }

    protected fun getMItemClickListener(): OnItemClickListener? {
        return mItemClickListener
    }

    protected fun setMItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

     fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setOnSwipeListener(mOnSwipeListener: onSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }

    interface onSwipeListener {
        fun onAdd(pos: Int)

        fun onDel(pos: Int)
    }

     /**
      * Takes effect only on the next bind, so the caller must notify the adapter afterwards.
      */
     fun setNeedHideDel(needHideDel: Boolean) {
        this.needHideDel = needHideDel
    }
}
