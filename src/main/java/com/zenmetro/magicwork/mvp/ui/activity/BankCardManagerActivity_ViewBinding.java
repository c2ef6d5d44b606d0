/*
 * Binds only BankCardManagerActivity's toolbar from a root view, by default the window's decor
 * view, and nulls it on unbind.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class BankCardManagerActivity_ViewBinding implements Unbinder {
  private BankCardManagerActivity target;

  @UiThread
  public BankCardManagerActivity_ViewBinding(BankCardManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardManagerActivity_ViewBinding(BankCardManagerActivity target, View source) {
    this.target = target;

    // A required lookup, so a layout without this toolbar id fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BankCardManagerActivity target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
