/*
 * Finds the required fl_content frame in the activity's view tree and stores it in flContent.
 * unbind clears that field, and the one-argument constructor searches the window's decor view.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class OrderAwaitJoinActivity_ViewBinding implements Unbinder {
  private OrderAwaitJoinActivity target;

  public OrderAwaitJoinActivity_ViewBinding(OrderAwaitJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderAwaitJoinActivity_ViewBinding(OrderAwaitJoinActivity target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderAwaitJoinActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
  }
}
