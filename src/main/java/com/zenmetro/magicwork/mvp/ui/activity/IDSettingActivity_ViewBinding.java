/*
 * Connects the account-settings layout to IDSettingActivity using ButterKnife. The constructor
 * stores the toolbar, the id text and the two binding-status text views in the activity. It
 * attaches listeners to the two password rows, which forward clicks to onViewClicked. Those rows
 * are kept here only so unbind can detach them. unbind may run once; it clears the fields and
 * listeners.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class IDSettingActivity_ViewBinding implements Unbinder {
  private IDSettingActivity target;

  /**
   * Clickable rows with no activity field, held only for removing their listeners at unbind.
   */
  private View viewChangePwdLogin;

  private View viewChangePwdPay;

  public IDSettingActivity_ViewBinding(IDSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's initData reads these text views, so binding must finish before initData runs.
   */
  public IDSettingActivity_ViewBinding(final IDSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    target.tvBindQq = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
    // Debounced clicks on both rows call onViewClicked, which picks the route by view id.
    view = Utils.findRequiredView(source, R.id.ll_change_pwd_login, "method 'onViewClicked'");
    viewChangePwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd_pay, "method 'onViewClicked'");
    viewChangePwdPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDSettingActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvId = null;
    target.tvBindWx = null;
    target.tvBindQq = null;

    // Detaching the listeners drops the anonymous classes that reference the activity.
    viewChangePwdLogin.setOnClickListener(null);
    viewChangePwdLogin = null;
    viewChangePwdPay.setOnClickListener(null);
    viewChangePwdPay = null;
  }
}
