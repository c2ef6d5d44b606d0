/*
 * Dagger members injector for BankCardManagerActivity. Each injectMembers call takes one presenter
 * from the provider and stores it through the base activity injector, so whether calls share an
 * instance depends on the provider's scope.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.BankCardManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BankCardManagerActivity_MembersInjector implements MembersInjector<BankCardManagerActivity> {
  private final Provider<BankCardManagerPresenter> mPresenterProvider;

  public BankCardManagerActivity_MembersInjector(
      Provider<BankCardManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardManagerActivity> create(
      Provider<BankCardManagerPresenter> mPresenterProvider) {
    return new BankCardManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
