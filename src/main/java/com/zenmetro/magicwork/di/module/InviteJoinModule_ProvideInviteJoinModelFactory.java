/*
 * Builds the invite-join contract model for Dagger. get() takes a concrete model from
 * modelProvider, passes it through the module's provide method and rejects a null result. The
 * static create method wraps a module and a provider into a factory, and the proxy method calls
 * the module directly with a model the caller already has.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteJoinContract;
import com.zenmetro.magicwork.mvp.model.InviteJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteJoinModule_ProvideInviteJoinModelFactory implements Factory<InviteJoinContract.Model> {
  private final InviteJoinModule module;

  private final Provider<InviteJoinModel> modelProvider;

  public InviteJoinModule_ProvideInviteJoinModelFactory(
      InviteJoinModule module, Provider<InviteJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteJoinContract.Model get() {
    // Runs the module method on every call and does no caching itself; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInviteJoinModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteJoinContract.Model> create(
      InviteJoinModule module, Provider<InviteJoinModel> modelProvider) {
    return new InviteJoinModule_ProvideInviteJoinModelFactory(module, modelProvider);
  }

  /** Proxies {@link InviteJoinModule#provideInviteJoinModel(InviteJoinModel)}. */
  public static InviteJoinContract.Model proxyProvideInviteJoinModel(
      InviteJoinModule instance, InviteJoinModel model) {
    // Returns the module's result without the null check that get() applies.
    return instance.provideInviteJoinModel(model);
  }
}
