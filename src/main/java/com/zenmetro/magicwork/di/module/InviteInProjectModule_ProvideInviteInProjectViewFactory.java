/*
 * Factory returning the InviteInProjectContract.View stored in the given InviteInProjectModule.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteInProjectModule_ProvideInviteInProjectViewFactory implements Factory<InviteInProjectContract.View> {
  private final InviteInProjectModule module;

  public InviteInProjectModule_ProvideInviteInProjectViewFactory(InviteInProjectModule module) {
    this.module = module;
  }

  @Override
  public InviteInProjectContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInviteInProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteInProjectContract.View> create(InviteInProjectModule module) {
    return new InviteInProjectModule_ProvideInviteInProjectViewFactory(module);
  }
}
