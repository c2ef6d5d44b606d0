/*
 * Binds an InputPayPwdActivity's password grid and forget-password text to its fields, and makes a
 * tap on that text call onViewClicked. The tap is debounced, so rapid repeat taps are dropped.
 * Unbind clears both fields, removes the listener, and throws if the binding was already cleared.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.mvp.ui.widget.gridpassword.GridPasswordView;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
  private InputPayPwdActivity target;

  private View forgetPwdView;

  public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPayPwdActivity_ViewBinding(final InputPayPwdActivity target, View source) {
    this.target = target;

    target.gridPwd = Utils.findRequiredViewAsType(source, R.id.grid_pwd, "field 'gridPwd'", GridPasswordView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onViewClicked'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridPwd = null;
    target.tv_forget_pwd = null;

    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
