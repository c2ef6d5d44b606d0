/*
 * Binds SettlementRecordActivity's toolbar from its view tree with ButterKnife and clears it on
 * unbind.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class SettlementRecordActivity_ViewBinding implements Unbinder {
  private SettlementRecordActivity target;

  public SettlementRecordActivity_ViewBinding(SettlementRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementRecordActivity_ViewBinding(SettlementRecordActivity target, View source) {
    this.target = target;

    // Throws if R.id.toolbar is absent under source or is not a Toolbar, and the quoted string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettlementRecordActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
