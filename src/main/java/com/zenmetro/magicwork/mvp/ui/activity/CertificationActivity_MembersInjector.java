/*
 * Dagger members injector for CertificationActivity; it keeps a Provider of CertificationPresenter
 * and, whenever injectMembers runs, gets a presenter from it and passes it to the base-activity
 * injector for the mPresenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
  private final Provider<CertificationPresenter> mPresenterProvider;

  public CertificationActivity_MembersInjector(Provider<CertificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertificationActivity> create(
      Provider<CertificationPresenter> mPresenterProvider) {
    return new CertificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertificationActivity instance) {
    // The call goes through BaseActivity_MembersInjector because mPresenter is declared in the
    // shared base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
