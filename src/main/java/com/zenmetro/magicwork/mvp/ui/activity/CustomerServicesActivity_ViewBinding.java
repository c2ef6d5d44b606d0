/*
 * Connects the customer-service layout to CustomerServicesActivity using ButterKnife. The
 * constructor stores the toolbar and phone text view in the activity. It also sends clicks from
 * three views that have no matching field, the QA, rule and call views, to onViewClicked. Only the
 * listener holders are kept here, so unbind can detach them. unbind must be called exactly once
 * after construction; a second call throws.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class CustomerServicesActivity_ViewBinding implements Unbinder {
  private CustomerServicesActivity target;

  /**
   * These views are bound for clicks only, so they are referenced here and nowhere on the
   * activity.
   */
  private View viewQa;

  private View viewRule;

  private View viewCall;

  public CustomerServicesActivity_ViewBinding(CustomerServicesActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServicesActivity_ViewBinding(final CustomerServicesActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The description names only the method because no field receives this view; it appears only
    // in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_QA, "method 'onViewClicked'");
    viewQa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's switch has no case for this id, so clicks on it reach onViewClicked and are
    // ignored there.
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServicesActivity target = this.target;
    // Nulling target before clearing makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPhone = null;

    // Removing each listener releases the anonymous class, which holds the activity.
    viewQa.setOnClickListener(null);
    viewQa = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
