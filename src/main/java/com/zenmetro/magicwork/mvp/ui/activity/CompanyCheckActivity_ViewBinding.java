/*
 * Binds CompanyCheckActivity's toolbar field to the R.id.toolbar view and clears it on unbind.
 * unbind is meant to run once after construction, because a second call finds target null and
 * throws.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class CompanyCheckActivity_ViewBinding implements Unbinder {
  private CompanyCheckActivity target;

  @UiThread
  public CompanyCheckActivity_ViewBinding(CompanyCheckActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // toolbar lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyCheckActivity_ViewBinding(CompanyCheckActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CompanyCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
