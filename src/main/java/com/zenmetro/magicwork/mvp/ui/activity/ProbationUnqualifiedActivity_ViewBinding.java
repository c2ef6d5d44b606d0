/*
 * Binds ProbationUnqualifiedActivity's toolbar, text field, content layout and tag list from the
 * source view, and routes the commit button's debounced clicks to onViewClicked. unbind clears
 * those fields and detaches the button's listener. A second unbind throws because target is
 * already null.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public class ProbationUnqualifiedActivity_ViewBinding implements Unbinder {
  private ProbationUnqualifiedActivity target;

  private View view2131296713;

  public ProbationUnqualifiedActivity_ViewBinding(ProbationUnqualifiedActivity target) {
    // Looks views up from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProbationUnqualifiedActivity_ViewBinding(final ProbationUnqualifiedActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDismissal = Utils.findRequiredViewAsType(source, R.id.et_dismissal, "field 'etDismissal'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvDismissal = Utils.findRequiredViewAsType(source, R.id.rv_dismissal, "field 'rvDismissal'", RecyclerView.class);
    // The commit button isn't stored on the activity. It is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_dismissal_commit, "method 'onViewClicked'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProbationUnqualifiedActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etDismissal = null;
    target.llContent = null;
    target.rvDismissal = null;

    view2131296713.setOnClickListener(null);
    view2131296713 = null;
  }
}
