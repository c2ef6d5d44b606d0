/*
 * Finds the activity's required toolbar view and assigns it to the toolbar field. unbind clears
 * that field, and the one-argument constructor searches the window's decor view.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class OrderIncomeListActivity_ViewBinding implements Unbinder {
  private OrderIncomeListActivity target;

  public OrderIncomeListActivity_ViewBinding(OrderIncomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderIncomeListActivity_ViewBinding(OrderIncomeListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderIncomeListActivity target = this.target;
    // After the first call has nulled target, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
