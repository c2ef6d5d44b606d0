/*
 * Binds ApplyWorkActivity's toolbar, result list and hint views from a root view and wires the
 * submit button to onViewClicked; unbind clears them all. The one-argument constructor uses the
 * window's decor view as the root. Every lookup is required, so a layout missing any of these ids
 * fails at bind time.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class ApplyWorkActivity_ViewBinding implements Unbinder {
  private ApplyWorkActivity target;

  private View viewClicked;

  @UiThread
  public ApplyWorkActivity_ViewBinding(ApplyWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWorkActivity_ViewBinding(final ApplyWorkActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewClicked = view;
    // The debounced listener keeps rapid repeated taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyWorkActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvResult = null;
    target.tvHint = null;

    // The button's listener is removed so it no longer holds the activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
