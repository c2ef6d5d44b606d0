/*
 * Supplies ProbationUnqualifiedActivity with its presenter for Dagger. create wraps the provider,
 * and injectMembers takes one presenter from it per call and assigns it through the base
 * activity's injector. Injection must therefore happen before the activity uses mPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.ProbationUnqualifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbationUnqualifiedActivity_MembersInjector implements MembersInjector<ProbationUnqualifiedActivity> {
  private final Provider<ProbationUnqualifiedPresenter> mPresenterProvider;

  public ProbationUnqualifiedActivity_MembersInjector(Provider<ProbationUnqualifiedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProbationUnqualifiedActivity> create(Provider<ProbationUnqualifiedPresenter> mPresenterProvider) {
    return new ProbationUnqualifiedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProbationUnqualifiedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
