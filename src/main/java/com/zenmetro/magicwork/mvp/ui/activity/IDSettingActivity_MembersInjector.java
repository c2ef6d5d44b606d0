package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.IDSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for IDSettingActivity. It fetches a presenter from its provider and
 * assigns it to the inherited presenter field through the base-activity injector on each
 * injectMembers call. The presenter is the only member it injects.
 */
public final class IDSettingActivity_MembersInjector implements MembersInjector<IDSettingActivity> {
  private final Provider<IDSettingPresenter> mPresenterProvider;

  public IDSettingActivity_MembersInjector(Provider<IDSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory wrapping the constructor, used when the component is built.
   */
  public static MembersInjector<IDSettingActivity> create(
      Provider<IDSettingPresenter> mPresenterProvider) {
    return new IDSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IDSettingActivity instance) {
    // The presenter is obtained at injection time, so the provider's scoping decides whether it is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
