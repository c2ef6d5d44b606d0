/*
 * Assigns a RewardDetailActivity's toolbar field from the R.id.toolbar view and nulls it again on
 * unbind. By default it searches from the activity window's decor view.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class RewardDetailActivity_ViewBinding implements Unbinder {
  private RewardDetailActivity target;

  public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardDetailActivity_ViewBinding(RewardDetailActivity target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view that is not a Toolbar makes it throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RewardDetailActivity target = this.target;
    // unbind works once. A second call sees the cleared target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
