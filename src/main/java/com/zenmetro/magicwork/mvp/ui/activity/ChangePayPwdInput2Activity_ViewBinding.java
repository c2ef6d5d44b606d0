/*
 * Binds the toolbar and grid_pwd views of ChangePayPwdInput2Activity's layout into its toolbar and
 * gridPwd fields, which initData then uses for the title bar and the six-digit password listener;
 * unbind nulls both.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

public class ChangePayPwdInput2Activity_ViewBinding implements Unbinder {
  private ChangePayPwdInput2Activity target;

  public ChangePayPwdInput2Activity_ViewBinding(ChangePayPwdInput2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPwdInput2Activity_ViewBinding(ChangePayPwdInput2Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view must be a GridPasswordView; any other widget under grid_pwd makes the lookup throw.
    target.gridPwd = Utils.findRequiredViewAsType(source, R.id.grid_pwd, "field 'gridPwd'", GridPasswordView.class);
  }

  @Override
  public void unbind() {
    ChangePayPwdInput2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gridPwd = null;
  }
}
