/*
 * Binds SelectRoleActivity's two check images and attaches debounced click handlers to four views:
 * back, worker, leader and confirm. All views are looked up under the given root, and any missing
 * id fails the bind. The four listener views are kept only so that unbind can detach them.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  private SelectRoleActivity target;

  private View ibBackView;

  private View tvWorkerView;

  private View rlLeaderView;

  private View btnConfirmView;

  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    // The images are bound as fields because isWorker and isLeader swap their drawables.
    target.ivWorkerClick = Utils.findRequiredViewAsType(source, R.id.iv_worker_click, "field 'ivWorkerClick'", ImageView.class);
    target.ivLeaderClick = Utils.findRequiredViewAsType(source, R.id.iv_leader_click, "field 'ivLeaderClick'", ImageView.class);
    View view;
    // Click-only views are not stored on the activity, only in this binder.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker, "method 'onTvWorkerClicked'");
    tvWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWorkerClicked();
      }
    });
    // Both option handlers forward to methods that call isWorker or isLeader, so the selection
    // changes only through those two.
    view = Utils.findRequiredView(source, R.id.rl_leader, "method 'onTvLeaderClicked'");
    rlLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoleActivity target = this.target;
    // Nulling target first makes a repeat call throw rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWorkerClick = null;
    target.ivLeaderClick = null;

    // Listeners are removed so the views no longer reach the activity after unbind.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvWorkerView.setOnClickListener(null);
    tvWorkerView = null;
    rlLeaderView.setOnClickListener(null);
    rlLeaderView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
