/*
 * Connects the toolbar of the evaluation-list layout to EvaluateListActivity using ButterKnife.
 * The constructor looks up a single view and stores it. unbind clears that field and can be called
 * only once.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class EvaluateListActivity_ViewBinding implements Unbinder {
  private EvaluateListActivity target;

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    // Searches from the window decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar id or the view there is not an androidx Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EvaluateListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
