/*
 * Binds CommitWorkResultActivity's toolbar and rvResult fields and routes taps on tv_commit to
 * onViewClicked. The click target is kept in view2131297425 so unbind can detach its listener;
 * unbind then clears the fields, and a second call throws IllegalStateException.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class CommitWorkResultActivity_ViewBinding implements Unbinder {
  private CommitWorkResultActivity target;

  private View view2131297425;

  @UiThread
  public CommitWorkResultActivity_ViewBinding(CommitWorkResultActivity target) {
    // Uses the decor view as the search root, so every id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitWorkResultActivity_ViewBinding(final CommitWorkResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    // A layout without tv_commit fails the bind here, with an error message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131297425 = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // handled, so a quick double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommitWorkResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.toolbar = null;
    target.rvResult = null;

    // Detaches the listener so the view no longer calls into the activity.
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
