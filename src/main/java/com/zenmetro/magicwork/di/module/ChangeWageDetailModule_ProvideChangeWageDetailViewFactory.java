/*
 * Gives the graph the ChangeWageDetailContract.View stored in ChangeWageDetailModule, through a
 * Factory whose get() checks that the value is not null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangeWageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeWageDetailModule_ProvideChangeWageDetailViewFactory
    implements Factory<ChangeWageDetailContract.View> {
  /**
   * This is the factory's only state. The view itself is read from the module on every get() call.
   */
  private final ChangeWageDetailModule module;

  public ChangeWageDetailModule_ProvideChangeWageDetailViewFactory(ChangeWageDetailModule module) {
    this.module = module;
  }

  @Override
  public ChangeWageDetailContract.View get() {
    // For example, a module constructed with a null view makes this call throw a
    // NullPointerException with the message below, while the static proxy would return null.
    return Preconditions.checkNotNull(
        module.provideChangeWageDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWageDetailContract.View> create(ChangeWageDetailModule module) {
    return new ChangeWageDetailModule_ProvideChangeWageDetailViewFactory(module);
  }

  /** Proxies {@link ChangeWageDetailModule#provideChangeWageDetailView()}. */
  public static ChangeWageDetailContract.View proxyProvideChangeWageDetailView(
      ChangeWageDetailModule instance) {
    return instance.provideChangeWageDetailView();
  }
}
