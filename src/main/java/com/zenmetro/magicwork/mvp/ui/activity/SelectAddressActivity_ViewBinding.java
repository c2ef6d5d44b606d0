/*
 * Binds SelectAddressActivity's views from a root view and wires two click handlers: the city
 * label opens the city picker and the search label runs onSearch. Every lookup is required, so a
 * layout lacking any of these ids fails at bind time. unbind clears the activity's view fields and
 * both listeners, and may run only once.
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
import com.zenmetro.magicwork.mvp.ui.widget.ClearableEditTextWithIcon;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View tvCityNameView;

  private View tvSearchView;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One view serves both as tvCityName and as a click source, so it is also kept here for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'toSelectCity'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    tvCityNameView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after one already handled, so
    // a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectCity();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditTextWithIcon.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCityName = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rlAddress = null;

    tvCityNameView.setOnClickListener(null);
    tvCityNameView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
