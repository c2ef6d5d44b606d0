/*
 * Points a SearchCompanyActivity's toolbar field at the R.id.toolbar view and clears it in unbind.
 * The single-argument constructor uses the window's decor view as the search root.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class SearchCompanyActivity_ViewBinding implements Unbinder {
  private SearchCompanyActivity target;

  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target, View source) {
    this.target = target;

    // Required lookup: the call throws if the id is absent or the view found is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SearchCompanyActivity target = this.target;
    // Since target is nulled on the first unbind, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
