/*
 * Injects a PersonalInfo1_0_1Activity with its presenter. The instance keeps a Provider, given
 * directly or through create. Each injectMembers call pulls one PersonalInfo1_0_1Presenter from
 * that provider and hands it, with the target activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.PersonalInfo1_0_1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfo1_0_1Activity_MembersInjector implements MembersInjector<PersonalInfo1_0_1Activity> {
  private final Provider<PersonalInfo1_0_1Presenter> mPresenterProvider;

  public PersonalInfo1_0_1Activity_MembersInjector(
      Provider<PersonalInfo1_0_1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfo1_0_1Activity> create(
      Provider<PersonalInfo1_0_1Presenter> mPresenterProvider) {
    return new PersonalInfo1_0_1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfo1_0_1Activity instance) {
    // The provider is read at injection time rather than at construction, so the presenter comes
    // from the provider's state at the moment of injecting.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
