/*
 * Connects MyExperienceListActivity's views to its fields with ButterKnife. The constructor finds
 * the toolbar's right-hand text, the toolbar and the list by id under the source view and assigns
 * them to the activity. It also sends debounced clicks on the right-hand text to onViewClicked.
 * unbind clears those fields and the listener, and it may run only once.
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

public class MyExperienceListActivity_ViewBinding implements Unbinder {
  private MyExperienceListActivity target;

  /**
   * Holds the same view as tvToolbarRight so that unbind can remove the click listener set on it.
   */
  private View view7f090578;

  public MyExperienceListActivity_ViewBinding(MyExperienceListActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyExperienceListActivity_ViewBinding(MyExperienceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view7f090578 = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMy = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rvMy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyExperienceListActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, and a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarRight = null;
    target.toolbar = null;
    target.rvMy = null;

    view7f090578.setOnClickListener(null);
    view7f090578 = null;
  }
}
