/*
 * Connects a WorkHistoryListActivity to its layout. It looks up the history list, then attaches
 * click handlers to the add row, the next-step button and the back button, each calling the
 * activity's matching method. The three clickable views are kept so that unbind can detach their
 * listeners. unbind clears the list field and the listeners and can run only once.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class WorkHistoryListActivity_ViewBinding implements Unbinder {
  private WorkHistoryListActivity target;

  private View rlAddWorkHistoryView;

  private View commitHistoryInfoView;

  private View ibBackView;

  @UiThread
  public WorkHistoryListActivity_ViewBinding(WorkHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkHistoryListActivity_ViewBinding(final WorkHistoryListActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing from the source view, so a layout
    // without any of the four ids fails at once.
    View view;
    target.rvWorkHistory = Utils.findRequiredViewAsType(source, R.id.rv_work_history, "field 'rvWorkHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_work_history, "method 'onClickAdd'");
    rlAddWorkHistoryView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open the target page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "method 'commitHistoryInfo'");
    commitHistoryInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitHistoryInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkHistory = null;

    rlAddWorkHistoryView.setOnClickListener(null);
    rlAddWorkHistoryView = null;
    commitHistoryInfoView.setOnClickListener(null);
    commitHistoryInfoView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
