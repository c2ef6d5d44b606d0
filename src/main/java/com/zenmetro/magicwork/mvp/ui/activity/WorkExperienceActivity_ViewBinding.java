/*
 * Binds the toolbar view of a WorkExperienceActivity and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. unbind may run only once, after which
 * the toolbar field is null.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class WorkExperienceActivity_ViewBinding implements Unbinder {
  private WorkExperienceActivity target;

  @UiThread
  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target, View source) {
    this.target = target;

    // Throws at bind time if no view has this id or if that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
