/*
 * Supplies a PersonalInfoActivity with its presenter. A Provider is kept, set by the constructor
 * or by create. On each injectMembers call, one PersonalInfoPresenter is obtained from it and
 * passed, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // The presenter is taken from the provider only when injectMembers runs, not when this
    // injector is made.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
