/*
 * Ties a RefundDetailActivity's eight view fields to views in its layout, and later clears them.
 * The one-argument constructor searches from the window's decor view and delegates to the
 * two-argument one. That constructor finds each id under the given root and stores the typed view
 * in the matching field. unbind nulls those fields and the stored target, and it must run only
 * once.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards, which is how a repeated unbind is detected.
   */
  private RefundDetailActivity target;

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. Butter Knife's Utils throws if the id is absent or the view is not
    // the stated class, and the quoted field name appears in that error.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_refund_name, "field 'tvName'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.tvRealityMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_reality_money, "field 'tvRealityMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // The target is cleared before the fields, so a second call finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvName = null;
    target.tvWorkTime = null;
    target.tvPlanMoney = null;
    target.tvRealityMoney = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.toolbar = null;
  }
}
