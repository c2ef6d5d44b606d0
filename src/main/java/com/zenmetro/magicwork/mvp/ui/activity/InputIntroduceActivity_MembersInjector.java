/*
 * Gives an InputIntroduceActivity its presenter: each injectMembers call asks the provider for an
 * InputIntroducePresenter and hands it to the base activity's presenter injector. The provider is
 * fixed at construction, and create only wraps the constructor.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.InputIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputIntroduceActivity_MembersInjector implements MembersInjector<InputIntroduceActivity> {
  private final Provider<InputIntroducePresenter> mPresenterProvider;

  public InputIntroduceActivity_MembersInjector(Provider<InputIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputIntroduceActivity> create(
      Provider<InputIntroducePresenter> mPresenterProvider) {
    return new InputIntroduceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputIntroduceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
