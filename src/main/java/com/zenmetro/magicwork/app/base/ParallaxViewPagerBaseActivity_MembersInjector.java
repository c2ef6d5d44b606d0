/*
 * Injects the presenter field of a ParallaxViewPagerBaseActivity by delegating to the BaseActivity
 * injector, so the parallax activity reuses the base class's injection logic. Callers obtain an
 * instance through create and then call injectMembers on each activity.
 */
package com.zenmetro.magicwork.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParallaxViewPagerBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<ParallaxViewPagerBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public ParallaxViewPagerBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter>  MembersInjector<ParallaxViewPagerBaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new ParallaxViewPagerBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParallaxViewPagerBaseActivity<P> instance) {
    // A fresh get() is made on every injectMembers call, so whether activities share one presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
