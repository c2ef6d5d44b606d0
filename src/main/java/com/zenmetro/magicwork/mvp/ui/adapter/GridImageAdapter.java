/*
 * Shows picked media (images, video, audio) from a LocalMedia list in a grid, plus a trailing
 * "add" tile while the list holds fewer than selectMax entries. getItemCount adds that extra slot
 * and getItemViewType marks the slot at index list.size() as TYPE_CAMERA. onBindViewHolder either
 * wires that tile to onSwipeListener.onAdd or binds a media cell with its thumbnail, duration
 * label, delete button and item click. Deleting removes the entry from the shared list in place,
 * notifies the RecyclerView, then reports the removed index through onDel. setList, addItem and
 * clear change the list without notifying, so the caller refreshes the view after using them.
 */
package com.zenmetro.magicwork.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DebugUtil;
import com.luck.picture.lib.tools.StringUtils;
import com.zenmetro.magicwork.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View-type values returned by getItemViewType; TYPE_CAMERA is the add tile and TYPE_PICTURE a
     * media cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;
    private onSwipeListener mOnSwipeListener;
    private LayoutInflater mInflater;
    /**
     * The same list object is read by getItemCount and binding, mutated by the delete button, and
     * handed out by getDataList.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on media entries; once the list reaches it, getItemCount drops the add tile.
     */
    private int selectMax = 9;
    private Context context;
    /**
     * 是否隐藏删除按钮
     */
    private boolean needHideDel = true;

    /**
     * Only changes the count on the next layout pass; no notify is issued here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public GridImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's reference, so later deletions in this adapter also remove entries from
     * the caller's list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getDataList() {
        return list;
    }

    public void addItem(LocalMedia media) {
        list.add(media);
    }

    public void clear() {
        list.clear();
    }


    /**
     * With 3 items and selectMax 9 this returns 4 (3 media cells plus the add tile); with 9 items
     * it returns 9 and no add tile exists.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * The add tile is the one position equal to the list size, which only exists while
     * getItemCount added the extra slot.
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 是否显示“+”图片
     */
    private boolean isShowAddItem(int position) {
        // For a list of 3, position 3 is the add tile; for a full list no position reaches the
        // size, so every cell is a picture.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add tile passes its bound position, which equals the current list size, to
            // onAdd; INVISIBLE hides delete but keeps its layout space.
            holder.mImg.setImageResource(R.drawable.qitazizhi1);
            holder.mImg.setOnClickListener(v -> mOnSwipeListener.onAdd(position));
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(v -> {
                // Reads the position at click time because the position captured at bind time goes
                // stale once earlier items are removed.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding from the removed index onward refreshes the positions captured by
                    // later cells; removing index 1 of 4 rebinds indexes 1 to 3.
                    notifyItemRangeChanged(index, list.size());
                    mOnSwipeListener.onDel(index);
                    DebugUtil.i("delete position:", index + "--->remove after:" + list.size());
                }
            });


            // Path choice: cropped but not compressed uses the crop path, any compressed item uses
            // the compress path, and everything else uses the original path.
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            // The label visibility is set from the picture type first and then forced visible for
            // audio just below.
            long duration = media.getDuration();
            // 2: 视频
            holder.tv_duration.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            // Audio cells get the audio icon on the duration label; all other types get the video
            // icon, even when the label is hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            holder.tv_duration.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Audio shows a fixed placeholder; other media load through Glide with center
                // crop, a loading placeholder and full disk caching.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.jiazai_01)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                //追加样式
                if (path.contains("http://") || path.contains("https://")) {
                    // Only http or https paths get the processing-style query appended; local file
                    // paths load unchanged.
                    path += "?x-oss-process=style/SLT";
                }
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The click listener is only attached if one was set before binding, and it
                // reports the adapter position at click time.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
            // This overrides the VISIBLE set earlier; with the default true, delete stays hidden
            // until setNeedHideDel(false) is called.
            if (needHideDel) {
                holder.ll_del.setVisibility(View.INVISIBLE);
            } else {
                holder.ll_del.setVisibility(View.VISIBLE);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * The layout is scaled by AutoUtils before the child views are looked up and kept for binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_content;
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            rl_content = view.findViewById(R.id.rl_content);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    public void setOnSwipeListener(onSwipeListener swipeListener) {
        this.mOnSwipeListener = swipeListener;
    }

    /**
     * Takes effect on the next bind; existing cells keep their state until the caller notifies the
     * adapter.
     */
    public void setNeedHideDel(boolean needHideDel) {
        this.needHideDel = needHideDel;
    }

    /**
     * onAdd gets the add tile's position; onDel gets the index after that entry has already left
     * the list.
     */
    public interface onSwipeListener {
        void onAdd(int position);

        void onDel(int position);
    }

}
