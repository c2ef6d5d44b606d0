/*
 * Binds the three views CompanyEvaluateActivity uses to their layout ids and clears them again.
 * The one-argument constructor searches the activity's decor view; the two-argument one looks up
 * toolbar, recyclerView and refreshLayout in source.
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

public class CompanyEvaluateActivity_ViewBinding implements Unbinder {
  private CompanyEvaluateActivity target;

  @UiThread
  public CompanyEvaluateActivity_ViewBinding(CompanyEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyEvaluateActivity_ViewBinding(CompanyEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEvaluateActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout.
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
