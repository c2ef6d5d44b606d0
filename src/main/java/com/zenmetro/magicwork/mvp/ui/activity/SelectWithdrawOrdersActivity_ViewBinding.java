/*
 * Binds the toolbar of SelectWithdrawOrdersActivity from its view tree with ButterKnife and clears
 * that field again on unbind.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class SelectWithdrawOrdersActivity_ViewBinding implements Unbinder {
  private SelectWithdrawOrdersActivity target;

  public SelectWithdrawOrdersActivity_ViewBinding(SelectWithdrawOrdersActivity target) {
    // Looks in the window's decor view, so the layout must already be set or
    // findRequiredViewAsType throws.
    this(target, target.getWindow().getDecorView());
  }

  public SelectWithdrawOrdersActivity_ViewBinding(SelectWithdrawOrdersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectWithdrawOrdersActivity target = this.target;
    // Unbinding twice fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
