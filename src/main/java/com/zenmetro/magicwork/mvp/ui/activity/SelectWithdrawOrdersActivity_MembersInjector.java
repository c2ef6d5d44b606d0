/*
 * Fills three fields of SelectWithdrawOrdersActivity under Dagger: the presenter, a CommonAdapter
 * of WithdrawItemInfo and a RecyclerView layout manager. The injector keeps one Provider per
 * field. injectMembers pulls an instance from each Provider and assigns it, the presenter through
 * the base activity's injector and the other two through this class's static helpers.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicwork.mvp.presenter.SelectWithdrawOrdersPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWithdrawOrdersActivity_MembersInjector
    implements MembersInjector<SelectWithdrawOrdersActivity> {
  private final Provider<SelectWithdrawOrdersPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public SelectWithdrawOrdersActivity_MembersInjector(
      Provider<SelectWithdrawOrdersPresenter> mPresenterProvider,
      Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SelectWithdrawOrdersActivity> create(
      Provider<SelectWithdrawOrdersPresenter> mPresenterProvider,
      Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new SelectWithdrawOrdersActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectWithdrawOrdersActivity instance) {
    // Fields are set in the order presenter, adapter, layout manager. Each get() runs before its
    // assignment, so a provider that fails leaves the later fields unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. It writes the field
   * directly with no null check.
   */
  public static void injectMAdapter(SelectWithdrawOrdersActivity instance,
      CommonAdapter<WithdrawItemInfo> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(SelectWithdrawOrdersActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
