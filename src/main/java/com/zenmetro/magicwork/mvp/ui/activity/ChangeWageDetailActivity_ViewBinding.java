/*
 * ButterKnife binding that looks up ChangeWageDetailActivity's toolbar by id and stores it in the
 * toolbar field; unbind clears the field and drops the target.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class ChangeWageDetailActivity_ViewBinding implements Unbinder {
  private ChangeWageDetailActivity target;

  public ChangeWageDetailActivity_ViewBinding(ChangeWageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeWageDetailActivity_ViewBinding(ChangeWageDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field keeps the reference needed to clear
    // toolbar afterwards.
    ChangeWageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
