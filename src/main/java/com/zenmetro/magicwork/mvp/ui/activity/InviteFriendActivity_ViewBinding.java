/*
 * Binds InviteFriendActivity's eight view fields from the layout. Clicks on the add-invite,
 * share-QR and invite-friend views all go to the single onViewClicked handler, which receives the
 * clicked view and switches on its id. The activity has no fields for these three clickable views,
 * so this class keeps them to detach their listeners in unbind. unbind runs only once: it drops
 * the target first, then clears the activity's fields and each listener.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View addInviteView;

  private View shareQrcodeView;

  private View inviteFriendView;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Resolves ids against the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvHaveInviter = Utils.findRequiredViewAsType(source, R.id.tv_have_inviter, "field 'tvHaveInviter'", TextView.class);
    target.edtInvite = Utils.findRequiredViewAsType(source, R.id.edt_invite, "field 'edtInvite'", EditText.class);
    target.rlNoHaveInviter = Utils.findRequiredViewAsType(source, R.id.rl_no_have_inviter, "field 'rlNoHaveInviter'", RelativeLayout.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvInviteScore = Utils.findRequiredViewAsType(source, R.id.tv_invite_score, "field 'tvInviteScore'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // Looked up only for its click. The message names the method in the error thrown when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_add_invite, "method 'onViewClicked'");
    addInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and its id picks the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qrcode, "method 'onViewClicked'");
    shareQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "method 'onViewClicked'");
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llContent = null;
    target.tvHaveInviter = null;
    target.edtInvite = null;
    target.rlNoHaveInviter = null;
    target.tvInviteNum = null;
    target.tvInviteScore = null;
    target.tvInviteCode = null;

    addInviteView.setOnClickListener(null);
    addInviteView = null;
    shareQrcodeView.setOnClickListener(null);
    shareQrcodeView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
  }
}
