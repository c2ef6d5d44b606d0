/*
 * Looks up the system message screen's list, swipe layout and toolbar by id, assigns them to the
 * activity, and nulls them on unbind. A missing view, or one of another type, makes the
 * constructor throw, and unbind is allowed only once.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class MessageSystemActivity_ViewBinding implements Unbinder {
  private MessageSystemActivity target;

  @UiThread
  public MessageSystemActivity_ViewBinding(MessageSystemActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSystemActivity_ViewBinding(MessageSystemActivity target, View source) {
    this.target = target;

    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSystemActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMsg = null;
    target.mSwipeLayout = null;
    target.toolbar = null;
  }
}
