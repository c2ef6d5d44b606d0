/*
 * Dagger members injector for CustomerServicesActivity. It holds a presenter provider, and on each
 * injectMembers call it fetches a presenter and hands it to the base-activity injector, which
 * assigns it to the inherited presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CustomerServicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServicesActivity_MembersInjector implements MembersInjector<CustomerServicesActivity> {
  /**
   * Whether each get returns a new or a shared presenter depends on how the provider is scoped.
   */
  private final Provider<CustomerServicesPresenter> mPresenterProvider;

  public CustomerServicesActivity_MembersInjector(
      Provider<CustomerServicesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory, equivalent to the constructor, used when the component is wired.
   */
  public static MembersInjector<CustomerServicesActivity> create(
      Provider<CustomerServicesPresenter> mPresenterProvider) {
    return new CustomerServicesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServicesActivity instance) {
    // The presenter is fetched here, at injection time, rather than when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
