/*
 * Dagger members injector for EvaluateWorkerActivity. On each injectMembers call it takes a
 * presenter from its provider and passes it to the base-activity injector, which assigns it to the
 * inherited presenter field. The activity has no other injected members.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.EvaluateWorkerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateWorkerActivity_MembersInjector implements MembersInjector<EvaluateWorkerActivity> {
  private final Provider<EvaluateWorkerPresenter> mPresenterProvider;

  public EvaluateWorkerActivity_MembersInjector(
      Provider<EvaluateWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that simply wraps the constructor, for use in component wiring.
   */
  public static MembersInjector<EvaluateWorkerActivity> create(
      Provider<EvaluateWorkerPresenter> mPresenterProvider) {
    return new EvaluateWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateWorkerActivity instance) {
    // A presenter is requested from the provider on each call, not cached in this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
