/*
 * Wires ChangeLoginPwdActivity to its layout: the toolbar goes into a field, and the tv_code and
 * btn_commit views both send clicks to onViewClicked, which tells them apart by the view passed
 * in. The clicked views are kept in fields so unbind can remove their listeners.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;

  /**
   * Kept so that unbind can detach the listener from the tv_code view.
   */
  private View view7f090490;

  private View view7f090491;

  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
    view7f090490 = view;
    // DebouncingOnClickListener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f090491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f090490.setOnClickListener(null);
    view7f090490 = null;
    view7f090491.setOnClickListener(null);
    view7f090491 = null;
  }
}
