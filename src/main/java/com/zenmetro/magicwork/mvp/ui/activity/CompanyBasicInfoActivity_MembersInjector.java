/*
 * Supplies CompanyBasicInfoActivity's presenter through Dagger: each injectMembers call takes a
 * value from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CompanyBasicInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyBasicInfoActivity_MembersInjector implements MembersInjector<CompanyBasicInfoActivity> {
  private final Provider<CompanyBasicInfoPresenter> mPresenterProvider;

  public CompanyBasicInfoActivity_MembersInjector(Provider<CompanyBasicInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyBasicInfoActivity> create(Provider<CompanyBasicInfoPresenter> mPresenterProvider) {
    return new CompanyBasicInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyBasicInfoActivity instance) {
    // Provider.get runs at every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
