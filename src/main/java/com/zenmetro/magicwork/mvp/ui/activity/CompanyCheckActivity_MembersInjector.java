/*
 * Supplies CompanyCheckActivity's presenter through Dagger: each injectMembers call takes a value
 * from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter. create is
 * a static factory that does the same as the constructor.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CompanyCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCheckActivity_MembersInjector implements MembersInjector<CompanyCheckActivity> {
  private final Provider<CompanyCheckPresenter> mPresenterProvider;

  public CompanyCheckActivity_MembersInjector(Provider<CompanyCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyCheckActivity> create(Provider<CompanyCheckPresenter> mPresenterProvider) {
    return new CompanyCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyCheckActivity instance) {
    // Provider.get runs at every injection, so sharing of the presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
