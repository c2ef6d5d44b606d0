/*
 * Binds a RelatedProjectListActivity's toolbar field to the R.id.toolbar view and clears it on
 * unbind. The one-argument constructor searches from the window's decor view.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class RelatedProjectListActivity_ViewBinding implements Unbinder {
  private RelatedProjectListActivity target;

  public RelatedProjectListActivity_ViewBinding(RelatedProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelatedProjectListActivity_ViewBinding(RelatedProjectListActivity target, View source) {
    this.target = target;

    // A required lookup, so it throws if the layout has no toolbar id or the view there is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RelatedProjectListActivity target = this.target;
    // Nulling the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
