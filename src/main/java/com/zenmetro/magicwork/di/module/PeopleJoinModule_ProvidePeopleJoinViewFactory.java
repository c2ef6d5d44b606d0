/*
 * Supplies the PeopleJoinContract.View that a PeopleJoinModule returns. Each get() asks the module
 * again and throws NullPointerException with the given message if the module answers null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleJoinModule_ProvidePeopleJoinViewFactory implements Factory<PeopleJoinContract.View> {
  private final PeopleJoinModule module;

  public PeopleJoinModule_ProvidePeopleJoinViewFactory(PeopleJoinModule module) {
    this.module = module;
  }

  @Override
  public PeopleJoinContract.View get() {
    // This class keeps no copy of the view; the module is consulted on every call.
    return Preconditions.checkNotNull(
        module.providePeopleJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleJoinContract.View> create(PeopleJoinModule module) {
    return new PeopleJoinModule_ProvidePeopleJoinViewFactory(module);
  }
}
