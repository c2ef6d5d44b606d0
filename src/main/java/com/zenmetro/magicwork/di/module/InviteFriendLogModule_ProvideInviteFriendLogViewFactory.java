/*
 * Factory returning the InviteFriendLogContract.View stored in the given InviteFriendLogModule.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendLogModule_ProvideInviteFriendLogViewFactory implements Factory<InviteFriendLogContract.View> {
  private final InviteFriendLogModule module;

  public InviteFriendLogModule_ProvideInviteFriendLogViewFactory(InviteFriendLogModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendLogContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInviteFriendLogView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteFriendLogContract.View> create(InviteFriendLogModule module) {
    return new InviteFriendLogModule_ProvideInviteFriendLogViewFactory(module);
  }
}
