/*
 * Hands Dagger the view stored in an InviteJoinModule, throwing if that stored view is null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteJoinModule_ProvideInviteJoinViewFactory implements Factory<InviteJoinContract.View> {
  private final InviteJoinModule module;

  public InviteJoinModule_ProvideInviteJoinViewFactory(InviteJoinModule module) {
    this.module = module;
  }

  @Override
  public InviteJoinContract.View get() {
    // Asks the module on each call, so it returns whatever view the module was constructed with.
    return Preconditions.checkNotNull(
        module.provideInviteJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteJoinContract.View> create(InviteJoinModule module) {
    return new InviteJoinModule_ProvideInviteJoinViewFactory(module);
  }

  /** Proxies {@link InviteJoinModule#provideInviteJoinView()}. */
  public static InviteJoinContract.View proxyProvideInviteJoinView(InviteJoinModule instance) {
    // Unlike get(), passes a null view through without throwing.
    return instance.provideInviteJoinView();
  }
}
