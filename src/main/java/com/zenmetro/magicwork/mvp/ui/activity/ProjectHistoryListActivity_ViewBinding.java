/*
 * Binds only the toolbar of ProjectHistoryListActivity, throwing if the layout lacks it or it is
 * not a Toolbar, and unbind clears it. Calling unbind twice throws, since the first call sets
 * target to null.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class ProjectHistoryListActivity_ViewBinding implements Unbinder {
  private ProjectHistoryListActivity target;

  public ProjectHistoryListActivity_ViewBinding(ProjectHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectHistoryListActivity_ViewBinding(ProjectHistoryListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProjectHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
