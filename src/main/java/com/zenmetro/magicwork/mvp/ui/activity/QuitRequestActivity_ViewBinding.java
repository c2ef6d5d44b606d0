/*
 * Finds QuitRequestActivity's toolbar, tag list, note box, commit button, counter and content
 * layout by id and assigns them to the activity's fields. The commit button also gets a click
 * listener that calls toCommit. unbind clears every field and removes that listener.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class QuitRequestActivity_ViewBinding implements Unbinder {
  private QuitRequestActivity target;

  /**
   * Keeps the commit button so unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View view7f0904a3;

  @UiThread
  public QuitRequestActivity_ViewBinding(QuitRequestActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuitRequestActivity_ViewBinding(final QuitRequestActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDismissal = Utils.findRequiredViewAsType(source, R.id.rv_dismissal, "field 'rvDismissal'", RecyclerView.class);
    target.etDismissal = Utils.findRequiredViewAsType(source, R.id.et_dismissal, "field 'etDismissal'", EditText.class);
    // Looks the view up untyped first, because the same view serves both as the tvDismissalCommit
    // field and as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_dismissal_commit, "field 'tvDismissalCommit' and method 'toCommit'");
    target.tvDismissalCommit = Utils.castView(view, R.id.tv_dismissal_commit, "field 'tvDismissalCommit'", TextView.class);
    view7f0904a3 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, which keeps toCommit from opening
    // several confirmation dialogs from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommit();
      }
    });
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitRequestActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDismissal = null;
    target.etDismissal = null;
    target.tvDismissalCommit = null;
    target.tvLength = null;
    target.llContent = null;

    // Detaches the listener so the button no longer holds a reference that calls back into the
    // activity.
    view7f0904a3.setOnClickListener(null);
    view7f0904a3 = null;
  }
}
