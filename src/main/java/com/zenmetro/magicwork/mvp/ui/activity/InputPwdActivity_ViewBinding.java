/*
 * Binds InputPwdActivity's view fields to the inflated layout and routes clicks on the clear,
 * show/hide, login and forgot-password views to their handlers. The constructor looks up each
 * required id in the source view and casts it to the field's type. It keeps the four clickable
 * views so unbind can detach their listeners. unbind may run only once: it clears the target
 * reference first, then nulls the activity's fields and the listeners.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class InputPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state is how a second unbind is detected.
   */
  private InputPwdActivity target;

  private View ivClearView;

  private View ivChangeStateView;

  private View tvLoginView;

  private View tvForgetPwdView;

  public InputPwdActivity_ViewBinding(InputPwdActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public InputPwdActivity_ViewBinding(final InputPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has another type. The description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onIvClearClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap from running
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_state, "field 'ivChangeState' and method 'onIvChangeStateClicked'");
    target.ivChangeState = Utils.castView(view, R.id.iv_change_state, "field 'ivChangeState'", ImageView.class);
    ivChangeStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvChangeStateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onTvForgetPwdClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvForgetPwdClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails at the check above instead of touching
    // views that are already nulled.
    this.target = null;

    target.toolbar = null;
    target.edtPwd = null;
    target.ivClear = null;
    target.ivChangeState = null;
    target.tvLogin = null;
    target.tvForgetPwd = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivChangeStateView.setOnClickListener(null);
    ivChangeStateView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
