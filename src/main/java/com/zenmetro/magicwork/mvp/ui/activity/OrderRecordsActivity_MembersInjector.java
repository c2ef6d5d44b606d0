/*
 * Injects an OrderRecordsActivity with its presenter, list layout manager and records adapter from
 * three stored Dagger providers. injectMembers sets the presenter through the base-activity
 * injector and sets the other two through the static setters. Those setters write the activity's
 * fields directly and can be used on their own to set one field. The activity reads both fields
 * when it builds its list, so injection has to come first.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.OrderRecordsPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRecordsActivity_MembersInjector implements MembersInjector<OrderRecordsActivity> {
  private final Provider<OrderRecordsPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecordsAdapter> mAdapterProvider;

  public OrderRecordsActivity_MembersInjector(
      Provider<OrderRecordsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecordsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<OrderRecordsActivity> create(
      Provider<OrderRecordsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecordsAdapter> mAdapterProvider) {
    return new OrderRecordsActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(OrderRecordsActivity instance) {
    // get() is called once per injection on each provider, in the order presenter, layout manager,
    // adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * There is no null check, so a null argument leaves the field null.
   */
  public static void injectMLayoutManager(OrderRecordsActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(OrderRecordsActivity instance, RecordsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
