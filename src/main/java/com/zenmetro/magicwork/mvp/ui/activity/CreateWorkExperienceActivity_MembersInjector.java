/*
 * Gives a CreateWorkExperienceActivity its presenter: the constructor or static create keeps a
 * Dagger Provider, and each injectMembers call asks it for a CreateWorkExperiencePresenter and
 * hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CreateWorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWorkExperienceActivity_MembersInjector implements MembersInjector<CreateWorkExperienceActivity> {
  private final Provider<CreateWorkExperiencePresenter> mPresenterProvider;

  public CreateWorkExperienceActivity_MembersInjector(
      Provider<CreateWorkExperiencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateWorkExperienceActivity> create(
      Provider<CreateWorkExperiencePresenter> mPresenterProvider) {
    return new CreateWorkExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateWorkExperienceActivity instance) {
    // Only the presenter is set here; the activity's other fields are left untouched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
