/*
 * Builds the worker-invite contract model for Dagger. get() obtains a concrete model from
 * modelProvider, routes it through the module's provide method and fails if the result is null.
 * create wraps a module and a provider into a factory, while the proxy method calls the module
 * directly with a model the caller already holds.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract;
import com.zenmetro.magicwork.mvp.model.InviteWorkerJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory implements Factory<InviteWorkerJoinContract.Model> {
  private final InviteWorkerJoinModule module;

  private final Provider<InviteWorkerJoinModel> modelProvider;

  public InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory(
      InviteWorkerJoinModule module, Provider<InviteWorkerJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteWorkerJoinContract.Model get() {
    // modelProvider is queried on each call and nothing is cached here, so each call yields
    // whatever that provider returns; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInviteWorkerJoinModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteWorkerJoinContract.Model> create(
      InviteWorkerJoinModule module, Provider<InviteWorkerJoinModel> modelProvider) {
    return new InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory(module, modelProvider);
  }

  /** Proxies {@link InviteWorkerJoinModule#provideInviteWorkerJoinModel(InviteWorkerJoinModel)}. */
  public static InviteWorkerJoinContract.Model proxyProvideInviteWorkerJoinModel(
      InviteWorkerJoinModule instance, InviteWorkerJoinModel model) {
    // Skips the null check done in get(), so a null from the module is returned as is.
    return instance.provideInviteWorkerJoinModel(model);
  }
}
