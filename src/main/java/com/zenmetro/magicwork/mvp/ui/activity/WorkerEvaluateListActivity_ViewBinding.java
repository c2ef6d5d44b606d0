/*
 * Binds the toolbar and evaluation list of a WorkerEvaluateListActivity to views found under the
 * source view. For the one-argument constructor, that source is the window's decor view. unbind
 * nulls both fields and throws if called a second time.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class WorkerEvaluateListActivity_ViewBinding implements Unbinder {
  private WorkerEvaluateListActivity target;

  @UiThread
  public WorkerEvaluateListActivity_ViewBinding(WorkerEvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerEvaluateListActivity_ViewBinding(WorkerEvaluateListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, so binding
    // fails before initData uses these fields.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerEvaluateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvEvaluate = null;
  }
}
