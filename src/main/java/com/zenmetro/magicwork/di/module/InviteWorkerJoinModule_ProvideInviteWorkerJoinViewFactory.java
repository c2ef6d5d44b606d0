/*
 * Hands Dagger the view stored in an InviteWorkerJoinModule and throws if that stored view is
 * null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteWorkerJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory implements Factory<InviteWorkerJoinContract.View> {
  private final InviteWorkerJoinModule module;

  public InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory(InviteWorkerJoinModule module) {
    this.module = module;
  }

  @Override
  public InviteWorkerJoinContract.View get() {
    // Reads the module's field on every call, so the result is always the view given to the
    // module's constructor.
    return Preconditions.checkNotNull(
        module.provideInviteWorkerJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteWorkerJoinContract.View> create(InviteWorkerJoinModule module) {
    return new InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory(module);
  }

  /** Proxies {@link InviteWorkerJoinModule#provideInviteWorkerJoinView()}. */
  public static InviteWorkerJoinContract.View proxyProvideInviteWorkerJoinView(
      InviteWorkerJoinModule instance) {
    // Unlike get(), performs no null check on the returned view.
    return instance.provideInviteWorkerJoinView();
  }
}
