/*
 * Binds the toolbar and rvList fields of IssuingBankActivity to layout views by id, and unbind
 * sets both back to null. The one-argument constructor looks in the window's decor view, so it
 * needs the content view to be set already.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class IssuingBankActivity_ViewBinding implements Unbinder {
  private IssuingBankActivity target;

  public IssuingBankActivity_ViewBinding(IssuingBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssuingBankActivity_ViewBinding(IssuingBankActivity target, View source) {
    this.target = target;

    // If either id is missing or points to the wrong view type, findRequiredViewAsType throws and
    // names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IssuingBankActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
  }
}
