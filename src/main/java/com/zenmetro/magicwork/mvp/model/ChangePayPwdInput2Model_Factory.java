/*
 * Provides ChangePayPwdInput2Model to Dagger. On every get, the repository-manager, Gson and
 * application providers are resolved and passed to the model's constructor. create is a static
 * wrapper around the constructor.
 */
package com.zenmetro.magicwork.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No model is cached, so repeated get calls give new instances unless a scope around the binding
 * reuses them.
 */
public final class ChangePayPwdInput2Model_Factory implements Factory<ChangePayPwdInput2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePayPwdInput2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePayPwdInput2Model get() {
    // Resolution follows the constructor's order: repository manager, Gson, application.
    return new ChangePayPwdInput2Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ChangePayPwdInput2Model> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePayPwdInput2Model_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
