/*
 * Assigns the three TextView fields of a WorkerOrderInfoView from children found by id in a source
 * view, and nulls them again on unbind.
 */
package com.zenmetro.magicwork.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class WorkerOrderInfoView_ViewBinding implements Unbinder {
  private WorkerOrderInfoView target;

  public WorkerOrderInfoView_ViewBinding(WorkerOrderInfoView target) {
    this(target, target);
  }

  /**
   * Each lookup throws, naming the field, if the id is absent or the view found is not a TextView.
   */
  public WorkerOrderInfoView_ViewBinding(WorkerOrderInfoView target, View source) {
    this.target = target;

    target.tvWorkerTypeName = Utils.findRequiredViewAsType(source, R.id.tv_worker_type_name, "field 'tvWorkerTypeName'", TextView.class);
    target.tvWorkerPrice = Utils.findRequiredViewAsType(source, R.id.tv_worker_price, "field 'tvWorkerPrice'", TextView.class);
    target.tvWorkerNum = Utils.findRequiredViewAsType(source, R.id.tv_worker_num, "field 'tvWorkerNum'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerOrderInfoView target = this.target;
    // A second unbind call throws instead of doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkerTypeName = null;
    target.tvWorkerPrice = null;
    target.tvWorkerNum = null;
  }
}
