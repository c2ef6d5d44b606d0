/*
 * Factory returning the InviteFriendContract.View held by the given InviteFriendModule.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendModule_ProvideInviteFriendViewFactory implements Factory<InviteFriendContract.View> {
  private final InviteFriendModule module;

  public InviteFriendModule_ProvideInviteFriendViewFactory(InviteFriendModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInviteFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteFriendContract.View> create(InviteFriendModule module) {
    return new InviteFriendModule_ProvideInviteFriendViewFactory(module);
  }
}
