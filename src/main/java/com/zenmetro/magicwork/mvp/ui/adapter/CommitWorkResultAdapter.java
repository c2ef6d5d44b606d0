/*
 * Backs an image grid for submitting work results, holding picked media plus a trailing "add" tile
 * while fewer than selectMax items exist. getItemCount and getItemViewType together decide whether
 * the last position is that add tile. onBindViewHolder routes taps on the add tile and the delete
 * buttons to onSwipeListener, and taps on media tiles to OnItemClickListener. The list is shared
 * with the caller through setList and getDataList, and only the delete path notifies the adapter
 * itself.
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
import com.luck.picture.lib.config.PictureConfig;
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

public class CommitWorkResultAdapter extends RecyclerView.Adapter<CommitWorkResultAdapter.ViewHolder> {
    /**
     * Mutated in place by addItem, clear and delete taps, so a list passed to setList sees those
     * changes too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private onSwipeListener mOnSwipeListener;
    private Context context;
    /**
     * Caps the grid; once the list reaches this size, the add tile disappears.
     */
    private int selectMax = 9;
    /**
     * 点击添加图片跳转
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * 图片
     */
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;

    public CommitWorkResultAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Takes effect on the next count query; callers must notify the adapter themselves.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the reference rather than copying it, and does not notify; the caller refreshes the
     * view.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getDataList() {
        return list;
    }

    /**
     * Does not notify the adapter, so the caller must refresh after adding.
     */
    public void addItem(LocalMedia localMedia) {
        list.add(localMedia);
    }

    public void clear() {
        list.clear();
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9 and 3 items the count is 4, with the add tile at position
        // 3. With 9 items the count is 9 and there is no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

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
        View view = mInflater.inflate(R.layout.item_commit_result, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 判断最后一项是否显示加号图片
     */

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //少于最大数量时，显示继续添加的图标
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.qitazizhi1);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnSwipeListener is called without a null check, so setOnSwipeListener must
                    // come before the user taps. The position is the bind-time index, which equals
                    // list.size() for the add tile.
                    mOnSwipeListener.onAdd(position);
                }
            });
            // INVISIBLE keeps the delete area's space so the add tile lines up with the picture
            // tiles.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = holder.getAdapterPosition();
                    // getAdapterPosition() 可能返回 -1，需排除以免下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        // The removal is animated and the following rows are rebound so their
                        // stored positions update; onDel receives the index after the list has
                        // already shrunk.
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                        mOnSwipeListener.onDel(index);
                        DebugUtil.i("delete position:", index + "--->remove after:" + list.size());
                    }
                }
            });

            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Picks the file to show. A cut but uncompressed image uses the cut path; any
            // compressed image uses the compressed path; otherwise the original path.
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
            // 图片
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label shows for video, and the audio branch below also forces it
            // visible.
            holder.tv_duration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            // Duration is formatted by the picture library's DateUtils and is set even when the
            // label is hidden.
            holder.tv_duration.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_F6F6F6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Center-cropped and cached on disk for both source and transformed images, with a
                // light grey placeholder while loading.
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.mImg);
            }

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Only attached when a listener is set at bind time. A listener set later reaches
                // rows only once they are rebound.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        RelativeLayout rl_content;

        public ViewHolder(View view) {
            super(view);
            // Scales the inflated item to the screen using the auto-layout helper before the views
            // are looked up.
            AutoUtils.autoSize(view);
            rl_content = view.findViewById(R.id.rl_content);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }

    }

    /**
     * onAdd fires from the add tile; onDel fires after a media item has already been removed from
     * the list.
     */
    public interface onSwipeListener {
        void onAdd(int position);

        void onDel(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 设置item的监听事件的接口
     *
     * @param mItemClickListener 监听事件的接口
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}
