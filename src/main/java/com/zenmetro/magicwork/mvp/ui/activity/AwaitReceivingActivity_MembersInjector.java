/*
 * Dagger members injector for AwaitReceivingActivity that fills three members on each
 * injectMembers call. The presenter goes in through the base activity injector; the nested
 * OrderReceivingAdapter and a RecyclerView layout manager are written straight into fields of the
 * activity. Each provider is asked once per call, in that order. The static injectMAdapter and
 * injectMLayoutManager helpers each set one field and can be used on their own.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.AwaitReceivingPresenter;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity.OrderReceivingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AwaitReceivingActivity_MembersInjector implements MembersInjector<AwaitReceivingActivity> {
  private final Provider<AwaitReceivingPresenter> mPresenterProvider;

  private final Provider<OrderReceivingAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public AwaitReceivingActivity_MembersInjector(
      Provider<AwaitReceivingPresenter> mPresenterProvider,
      Provider<OrderReceivingAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<AwaitReceivingActivity> create(
      Provider<AwaitReceivingPresenter> mPresenterProvider,
      Provider<OrderReceivingAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new AwaitReceivingActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AwaitReceivingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Adapter and layout manager are assigned directly, so those activity fields must stay visible
    // within this package.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(AwaitReceivingActivity instance,
      OrderReceivingAdapter mAdapter) {
    // Plain assignment: an earlier adapter in the field is replaced, not merged.
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(AwaitReceivingActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
