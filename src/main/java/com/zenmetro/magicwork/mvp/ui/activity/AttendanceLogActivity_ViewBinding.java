/*
 * Binds AttendanceLogActivity's toolbar and log list from a root view, by default the window's
 * decor view, and unbind nulls both. The time label is not bound here, because the activity
 * creates it itself in the toolbar.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class AttendanceLogActivity_ViewBinding implements Unbinder {
  private AttendanceLogActivity target;

  @UiThread
  public AttendanceLogActivity_ViewBinding(AttendanceLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceLogActivity_ViewBinding(AttendanceLogActivity target, View source) {
    this.target = target;

    // Required lookups, so a layout missing either id fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'rvLog'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceLogActivity target = this.target;
    // target is cleared by the first unbind, so repeated calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvLog = null;
  }
}
