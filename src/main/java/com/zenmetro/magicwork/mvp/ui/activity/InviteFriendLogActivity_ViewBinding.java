/*
 * Binds the toolbar and rvInvite fields of InviteFriendLogActivity to views in its layout by id,
 * and unbind sets both fields back to null. The one-argument constructor searches the window's
 * decor view, so the content view must already be set when it runs.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class InviteFriendLogActivity_ViewBinding implements Unbinder {
  private InviteFriendLogActivity target;

  public InviteFriendLogActivity_ViewBinding(InviteFriendLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendLogActivity_ViewBinding(InviteFriendLogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type. The
    // quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteFriendLogActivity target = this.target;
    // Unbinding works only once. The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvInvite = null;
  }
}
