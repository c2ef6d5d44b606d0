/*
 * Finds five required views in the activity's view tree: the toolbar, its right-hand text, the
 * content layout, the records list and the swipe container. It stores each one in the matching
 * field, and unbind nulls all five. The one-argument constructor searches the window's decor view.
 * No click listeners are set here, so unbinding only clears fields.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class OrderRecordsActivity_ViewBinding implements Unbinder {
  private OrderRecordsActivity target;

  public OrderRecordsActivity_ViewBinding(OrderRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordsActivity_ViewBinding(OrderRecordsActivity target, View source) {
    this.target = target;

    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // llContent later serves as the anchor view for the appeal popup.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderRecordsActivity target = this.target;
    // unbind works once; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarRight = null;
    target.toolbar = null;
    target.llContent = null;
    target.rvRecords = null;
    target.mSwipeLayout = null;
  }
}
