/*
 * Fills SelectAddressActivity's injected fields from Dagger providers: first the presenter through
 * the base activity injector, then the layout manager, then the adapter. Each provider's get is
 * called once per injectMembers call, so the activity holds whatever instance each provider yields
 * at that moment.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.SelectAddressPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.AddressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<SelectAddressPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<AddressAdapter> mAdapterProvider;

  public SelectAddressActivity_MembersInjector(Provider<SelectAddressPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<AddressAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(Provider<SelectAddressPresenter> mPresenterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<AddressAdapter> mAdapterProvider) {
    return new SelectAddressActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    // The presenter goes through the base injector's helper because that field is not declared in
    // SelectAddressActivity itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static setters let other injection code fill one field at a time. They write package-private
   * fields, so this class must stay in the activity's package.
   */
  public static void injectMLayoutManager(SelectAddressActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(SelectAddressActivity instance, AddressAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
