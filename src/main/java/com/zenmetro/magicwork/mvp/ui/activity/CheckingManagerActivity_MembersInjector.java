/*
 * Dagger injector that supplies CheckingManagerActivity with a CheckingManagerPresenter: the
 * provider is captured at construction, and injectMembers calls get() and passes the result to the
 * base-activity setter for mPresenter.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.CheckingManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingManagerActivity_MembersInjector implements MembersInjector<CheckingManagerActivity> {
  private final Provider<CheckingManagerPresenter> mPresenterProvider;

  public CheckingManagerActivity_MembersInjector(Provider<CheckingManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckingManagerActivity> create(
      Provider<CheckingManagerPresenter> mPresenterProvider) {
    return new CheckingManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckingManagerActivity instance) {
    // No null check is made here, so whatever the provider returns is assigned as it is.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
