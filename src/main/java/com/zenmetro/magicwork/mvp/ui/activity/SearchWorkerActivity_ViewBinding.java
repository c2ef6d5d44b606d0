/*
 * Fills a SearchWorkerActivity's toolbar field from the R.id.toolbar view and empties it on
 * unbind. Lookups start at the window's decor view unless another root is passed.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicwork.R;

public final class SearchWorkerActivity_ViewBinding implements Unbinder {
  private SearchWorkerActivity target;

  public SearchWorkerActivity_ViewBinding(SearchWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchWorkerActivity_ViewBinding(SearchWorkerActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view found there is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SearchWorkerActivity target = this.target;
    // Only the first unbind clears anything. Later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
