/*
 * Binds WalletListActivity's toolbar by resource id with ButterKnife and nulls that field on
 * unbind, after which this binding no longer refers to the activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class WalletListActivity_ViewBinding implements Unbinder {
  private WalletListActivity target;

  public WalletListActivity_ViewBinding(WalletListActivity target) {
    // Searches the window's decor view, so call it after the layout is set; otherwise
    // findRequiredViewAsType throws.
    this(target, target.getWindow().getDecorView());
  }

  public WalletListActivity_ViewBinding(WalletListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WalletListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
