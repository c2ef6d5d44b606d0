/*
 * Shows a full-screen popup with a worker's picture, name, 0–100 score and trade tags, and reports
 * which tags the user has selected when the invite button is tapped. The constructor builds the
 * view through initView, then fills the rating bar and the tag layout from the PopWorkerDetail it
 * was given. setClickListener has to be called afterwards: it wires the dismiss area and the
 * invite button, and it also loads the picture and name from the stored result. The tag layout's
 * selection is the only state that is read back, and only when invite is tapped.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.jess.arms.utils.ArmsUtils;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zenmetro.magicwork.mvp.ui.adapter.WorkTagAdapter;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ShowWorkDetailPop extends PopupWindow {

    /**
     * Kept so that setClickListener can load the picture after construction.
     */
    private Context context;


    /**
     * pop页面
     */
    private View dissmissView;
    /**
     * Its click listener is set to null in setClickListener; the framework still marks the view
     * clickable, so the content consumes its own taps.
     */
    private View popContent;
    /**
     * 工人图片
     */
    private HeadImageView mWorkerPic;
    /**
     * 工人名字
     */
    private TextView mWorkerName;
    /**
     * 工人分数
     */
    private AppCompatRatingBar mWorkerScore;
    /**
     * 工种
     */
    private TagFlowLayout workerTag;
    /**
     * 邀请按钮
     */
    private TextView workerInvite;

    private TextView tvDetail;

    /**
     * 工人详情
     */
    private PopWorkerDetail result;
    /**
     * Receives the Set<Integer> that the tag layout returns from getSelectedList at the moment
     * invite is tapped.
     */
    public interface InviteListBackListener{
        void inviteListBack(Set<Integer> set);
    }

    public ShowWorkDetailPop(Context context, PopWorkerDetail result) {
        this.result = result;
        this.context = context;
        // Must run first: every view field below is null until initView has looked it up.
        initView(context);
        // Max 100 makes the progress a 0–100 score, so a score of 75 fills three quarters of the
        // bar.
        mWorkerScore.setMax(100);

        mWorkerScore.setProgress(result.getScore());
        List<PopWorkerDetail.WorkTypeDtoListBean> tagList = result.getList();
        // The adapter takes the result's list as given; the tag layout draws one tag per element.
        WorkTagAdapter mWorkTagAdaper = new WorkTagAdapter(tagList);
        workerTag.setAdapter(mWorkTagAdaper);
    }

    public void setClickListener(View.OnClickListener listener, InviteListBackListener listener2) {
        dissmissView.setOnClickListener(listener);
        // Passing null still leaves the content clickable, so a tap on the card is not passed on
        // to whatever lies behind it.
        popContent.setOnClickListener(null);

        // The picture and name are filled here, not in the constructor, so they stay empty until
        // this method has been called.
        GlideUtil.setImage(context,result.getPic(), R.drawable.gongren_bai,mWorkerPic);
        mWorkerName.setText(result.getName());
        workerInvite.setOnClickListener(v -> {
            Timber.d("邀请的工种ID:" + workerTag.getSelectedList().toString());
            // A null callback is allowed; the tap then only logs the selection.
            if (listener2 != null){
                listener2.inviteListBack(workerTag.getSelectedList());
            }
        });
    }

    private void initView(Context context) {
        View rootView = ArmsUtils.inflate(context, R.layout.pop_worker_detail);
        AutoUtils.autoSize(rootView);
        dissmissView = rootView.findViewById(R.id.click_to_dismiss);
        popContent = rootView.findViewById(R.id.pop_content);
        mWorkerPic = rootView.findViewById(R.id.pop_worker_pic);
        mWorkerName = rootView.findViewById(R.id.pop_worker_name);
        mWorkerScore = rootView.findViewById(R.id.pop_worker_score);
        workerTag = rootView.findViewById(R.id.pop_worker_tag);
        workerInvite = rootView.findViewById(R.id.pop_worker_invite);
        tvDetail = rootView.findViewById(R.id.tv_detail);

        // MATCH_PARENT in both directions makes the window cover the screen, so the
        // click_to_dismiss area can surround the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rootView);//设置内容
        setOutsideTouchable(true);
        // The transparent ColorDrawable gives the window a background, so setOutsideTouchable has
        // a visible effect without a coloured frame.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置透明背景
    }

}
