/*
 * Supplies ApplyWorkContract.View by forwarding every get() to
 * ApplyWorkModule.provideApplyWorkView, which returns the View stored in the module.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ApplyWorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ApplyWorkModule_ProvideApplyWorkViewFactory
    implements Factory<ApplyWorkContract.View> {
  private final ApplyWorkModule module;

  public ApplyWorkModule_ProvideApplyWorkViewFactory(ApplyWorkModule module) {
    this.module = module;
  }

  @Override
  public ApplyWorkContract.View get() {
    // A null View makes this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideApplyWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same module.
   */
  public static Factory<ApplyWorkContract.View> create(ApplyWorkModule module) {
    return new ApplyWorkModule_ProvideApplyWorkViewFactory(module);
  }

  /** Proxies {@link ApplyWorkModule#provideApplyWorkView()}. */
  public static ApplyWorkContract.View proxyProvideApplyWorkView(ApplyWorkModule instance) {
    return instance.provideApplyWorkView();
  }
}
