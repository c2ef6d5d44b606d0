/*
 * Finds the company screen's toolbar by id and assigns it to the activity, then clears it on
 * unbind. The lookup throws if the view is missing or is not a Toolbar.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    // The search starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyActivity target = this.target;
    // A repeated unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
