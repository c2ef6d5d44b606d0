/*
 * Invite-friends screen. On start it asks the presenter for the invite result, then fills the
 * counts, the user's own invite code and the share fields from that reply. The screen shows either
 * the inviter-entry block or the existing-inviter text, depending on whether the result carries an
 * inviter mobile; binding a code later reruns the same switch. A share tap opens a
 * SharePopupWindow that calls share with the chosen platform, the QR button shows a full-screen
 * popup of the share URL, and UMShareListener callbacks report the outcome as messages. Back
 * presses close any open popup before leaving.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.anko.UIUtilsKt;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.common.data.entity.InviteResult;
import com.zenmetro.magicwork.common.utils.AppKits;
import com.zenmetro.magicwork.common.utils.GlideUtil;
import com.zenmetro.magicwork.common.utils.QRCodeUtil;
import com.zenmetro.magicwork.common.utils.UMengShareUtil;
import com.zenmetro.magicwork.di.component.DaggerInviteFriendComponent;
import com.zenmetro.magicwork.di.module.InviteFriendModule;
import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;
import com.zenmetro.magicwork.mvp.presenter.InviteFriendPresenter;
import com.zenmetro.magicwork.mvp.ui.widget.SharePopupWindow;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class InviteFriendActivity extends MySupportActivity<InviteFriendPresenter> implements InviteFriendContract.View, UMShareListener {

    Toolbar          toolbar;
    LinearLayout     llContent;
    TextView         tvHaveInviter;
    EditText         edtInvite;
    RelativeLayout   rlNoHaveInviter;
    TextView         tvInviteNum;
    TextView         tvInviteScore;
    TextView         tvInviteCode;

    /**
     * Set only by getResultSuccess, so they hold the last server reply; they are null until it
     * arrives.
     */
    String shareIcon;
    String shareTitle;
    String shareContent;
    String shareUrl;

    /**
     * Created on the first share tap and reused afterwards. QRcodePop is rebuilt on every QR tap
     * and keeps the latest popup for the back handler.
     */
    SharePopupWindow popupWindow;
    private PopupWindow QRcodePop;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInviteFriendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inviteFriendModule(new InviteFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected String setPageName() {
        return "邀请好友";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "邀请好友", view -> killMyself());
        // The right toolbar action opens the invite log route. The lambda returns null because the
        // Kotlin callback type needs a return value.
        UIUtilsKt.setToolbarRight(toolbar, "邀请记录", () -> {
            ARouter.getInstance().build("/user/inviteFriendLog").navigation();
            return null;
        });
        // The reply arrives through getResultSuccess, which fills the views and the share fields.
        mPresenter.getInviteResult();
    }

    @Override
    public void getResultSuccess(InviteResult result) {
        // A null or empty inviter mobile means no inviter is bound yet, so the entry form is
        // shown.
        changeInviteStatus(result.getInvitationPeopleMobile());
        tvInviteNum.setText(result.getMyInvitationCount());
        tvInviteScore.setText(result.getMyIntegral());
        // The own-code label is the user's mobile with a prefix. getMyInviteCode reads this whole
        // label back, prefix included.
        tvInviteCode.setText("我的邀请码：" + result.getMyMobile());

        shareIcon = result.getIcon();
        shareTitle = result.getTitle();
        shareContent = result.getContent();
        shareUrl = result.getUrl();
    }

    void changeInviteStatus(String invitationPeopleMobile) {
        // TextUtils.isEmpty treats null and empty alike, and both show rlNoHaveInviter. Otherwise
        // the inviter mobile is formatted into R.string.user_invite_code.
        if (!TextUtils.isEmpty(invitationPeopleMobile)) {
            rlNoHaveInviter.setVisibility(View.GONE);
            tvHaveInviter.setVisibility(View.VISIBLE);
            tvHaveInviter.setText(getResources().getString(R.string.user_invite_code, invitationPeopleMobile));
        } else {
            rlNoHaveInviter.setVisibility(View.VISIBLE);
            tvHaveInviter.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindInviteCodeSuccess(String invitationPeopleMobile) {
        changeInviteStatus(invitationPeopleMobile);
    }

    @Override
    public String getMyInviteCode() {
        return tvInviteCode.getText().toString();
    }

    @Override
    public String getInputInviteCode() {
        return edtInvite.getText().toString();
    }

    public void showQRcodePop(String url) {
        View popView = ArmsUtils.inflate(_activity, R.layout.pop_qrcode);
        RelativeLayout rlDismiss = popView.findViewById(R.id.rl_dismiss);
        TextView tvClose = popView.findViewById(R.id.tv_close);
        ImageView ivQRCode = popView.findViewById(R.id.iv_qrcode);

        // 200 dp is converted to pixels for this screen, for example 600 px at density 3, and used
        // for both sides of the QR image.
        int size = (int) AppKits.Dimens.dpToPx(_activity, 200);
        // The URL first goes through GlideUtil.checkWebUrl, the same step share applies, so both
        // work from the same checked address.
        ivQRCode.setImageBitmap(QRCodeUtil.createQRImage(GlideUtil.checkWebUrl(url), size, size, null));

        QRcodePop = new PopupWindow(_activity);
        QRcodePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        QRcodePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        QRcodePop.setContentView(popView);
        QRcodePop.setOutsideTouchable(true);
        QRcodePop.setBackgroundDrawable(new ColorDrawable(0));

        // llContent only anchors the popup to this window. CENTER with zero offsets and
        // match-parent size make it cover the whole window.
        QRcodePop.showAtLocation(llContent, Gravity.CENTER, 0, 0);

        // Both the close text and the surrounding area dismiss the popup. The field keeps the
        // dismissed popup until the next QR tap replaces it.
        tvClose.setOnClickListener(v -> {
            QRcodePop.dismiss();
        });
        rlDismiss.setOnClickListener(v -> {
            QRcodePop.dismiss();
        });
    }

    public void share(SHARE_MEDIA mMedia) {
        // Builds a web share from the fields saved by getResultSuccess. The result comes back to
        // this activity through the UMShareListener callbacks below.
        UMWeb web = UMengShareUtil.init().createShareWeb(_activity, GlideUtil.checkWebUrl(shareUrl), shareContent, shareTitle, shareIcon);
        UMengShareUtil.init().shareWithUrl(_activity, mMedia, web, this);
    }

    /**
     * 分享开始回调
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * 用户分享结果
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showMessage("分享成功");
        switch (share_media) {
            default:
                break;
        }
    }

    /**
     * 错误信息
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showMessage("分享失败");
    }

    /**
     * 用户取消分享
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showMessage("取消分享");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI, which needs them to complete shares that go through
        // another app and to deliver the listener callbacks.
        UMShareAPI.get(_activity).onActivityResult(requestCode, resultCode, data);
    }

    public void onViewClicked(View view) {
        // One handler serves three views, which are told apart by id;
        // InviteFriendActivity_ViewBinding wires all three to it.
        switch (view.getId()) {
            case R.id.tv_share_qrcode:
                showQRcodePop(shareUrl);
                break;
            case R.id.tv_invite_friend:
                if (popupWindow == null) {
                    popupWindow = new SharePopupWindow(_activity, mMedia -> {
                        share(mMedia);
                        return null;
                    });
                }
                popupWindow.showAtLocation(llContent, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_add_invite:
                mPresenter.setInviteCode();
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Both popups are checked, so one press closes whichever is open. Back leaves the screen
        // only when neither was showing.
        boolean isHide = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            isHide = true;
        }
        if (QRcodePop != null && QRcodePop.isShowing()) {
            QRcodePop.dismiss();
            isHide = true;
        }
        if (!isHide) {
            super.onBackPressedSupport();
        }
    }
}
