/*
 * Connects MyIntegrationActivity's toolbar, points text and list to its fields by id with
 * ButterKnife. It also sends debounced clicks on the detail row to onViewClicked. The row has no
 * field on the activity, so its reference is kept here only for removing the listener later.
 * unbind clears the three fields and the listener, and it throws if run twice.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class MyIntegrationActivity_ViewBinding implements Unbinder {
  private MyIntegrationActivity target;

  /**
   * The detail row's view, held only so that unbind can detach its click listener.
   */
  private View view7f090352;

  public MyIntegrationActivity_ViewBinding(MyIntegrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegrationActivity_ViewBinding(MyIntegrationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'tvIntegration'", TextView.class);
    target.rvIntegration = Utils.findRequiredViewAsType(source, R.id.rv_integration, "field 'rvIntegration'", RecyclerView.class);
    // Only the click is bound for this id, which is why the description names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.rl_integration_detail, "method 'onViewClicked'");
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegrationActivity target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails instead
    // of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvIntegration = null;
    target.rvIntegration = null;

    view7f090352.setOnClickListener(null);
    view7f090352 = null;
  }
}
