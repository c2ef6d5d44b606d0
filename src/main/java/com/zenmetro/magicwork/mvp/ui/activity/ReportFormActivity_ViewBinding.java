/*
 * Links a ReportFormActivity's toolbar field to the layout's R.id.toolbar view and releases it on
 * unbind. Without an explicit root, the search starts at the window's decor view.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class ReportFormActivity_ViewBinding implements Unbinder {
  private ReportFormActivity target;

  public ReportFormActivity_ViewBinding(ReportFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportFormActivity_ViewBinding(ReportFormActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReportFormActivity target = this.target;
    // A binding can be cleared only once. After the first unbind, target is null and this check
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
