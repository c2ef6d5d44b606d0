/*
 * Looks up four required views in an activity's view tree, stores them in the activity's fields,
 * and sends taps on the two text views to the activity's onViewClicked. unbind later clears those
 * fields and detaches both listeners. The one-argument constructor searches the window's decor
 * view, while the two-argument one accepts any root view. The two view fields keep the clickable
 * views so unbind can reach them after the activity's own references are nulled. unbind may run
 * only once per binding.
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

public class MyWorkTypeDetailListActivity_ViewBinding implements Unbinder {
  private MyWorkTypeDetailListActivity target;

  private View view2131297656;

  private View view2131297425;

  public MyWorkTypeDetailListActivity_ViewBinding(MyWorkTypeDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWorkTypeDetailListActivity_ViewBinding(final MyWorkTypeDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view2131297656 = view;
    // Both click handlers call the same onViewClicked, which must tell the views apart by the view
    // it is passed. The debouncing listener drops a repeat tap that arrives right after the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyWorkTypeDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarRight = null;
    target.tvCommit = null;
    target.toolbar = null;
    target.rvDetail = null;

    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
