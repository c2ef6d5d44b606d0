/*
 * Exposes PeopleManagerModule.providePeopleManagerView as a Factory. get() returns the View the
 * module was constructed with and throws NullPointerException with the given message when that
 * View is null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleManagerModule_ProvidePeopleManagerViewFactory implements Factory<PeopleManagerContract.View> {
  private final PeopleManagerModule module;

  public PeopleManagerModule_ProvidePeopleManagerViewFactory(PeopleManagerModule module) {
    this.module = module;
  }

  @Override
  public PeopleManagerContract.View get() {
    return Preconditions.checkNotNull(
        module.providePeopleManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the public constructor; a null module makes the first get() throw.
   */
  public static Factory<PeopleManagerContract.View> create(PeopleManagerModule module) {
    return new PeopleManagerModule_ProvidePeopleManagerViewFactory(module);
  }
}
