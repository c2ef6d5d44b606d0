/*
 * Binds SessionListActivity's toolbar and content frame by resource id with ButterKnife, and
 * unbind nulls both fields again.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class SessionListActivity_ViewBinding implements Unbinder {
  private SessionListActivity target;

  public SessionListActivity_ViewBinding(SessionListActivity target) {
    // The decor view is the search root, so both ids must already be inflated; a missing id or a
    // wrong view type makes findRequiredViewAsType throw.
    this(target, target.getWindow().getDecorView());
  }

  public SessionListActivity_ViewBinding(SessionListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SessionListActivity target = this.target;
    // Only one unbind is allowed per binding, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flContent = null;
  }
}
