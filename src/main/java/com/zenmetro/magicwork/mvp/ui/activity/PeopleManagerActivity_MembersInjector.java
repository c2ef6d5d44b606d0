/*
 * Gives a PeopleManagerActivity its presenter. The create method wraps a Provider, and each
 * injectMembers call takes a PeopleManagerPresenter from that provider and passes it, together
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.PeopleManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleManagerActivity_MembersInjector implements MembersInjector<PeopleManagerActivity> {
  private final Provider<PeopleManagerPresenter> mPresenterProvider;

  public PeopleManagerActivity_MembersInjector(Provider<PeopleManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeopleManagerActivity> create(
      Provider<PeopleManagerPresenter> mPresenterProvider) {
    return new PeopleManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeopleManagerActivity instance) {
    // The provider is asked again on every call, so whether two activities share one presenter
    // depends on how that provider was built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
