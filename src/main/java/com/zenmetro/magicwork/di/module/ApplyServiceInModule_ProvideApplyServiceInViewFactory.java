/*
 * Supplies ApplyServiceInContract.View by forwarding each get() to
 * ApplyServiceInModule.provideApplyServiceInView, which returns the View stored when the module
 * was built.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ApplyServiceInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ApplyServiceInModule_ProvideApplyServiceInViewFactory
    implements Factory<ApplyServiceInContract.View> {
  private final ApplyServiceInModule module;

  public ApplyServiceInModule_ProvideApplyServiceInViewFactory(ApplyServiceInModule module) {
    this.module = module;
  }

  @Override
  public ApplyServiceInContract.View get() {
    // A module built with a null View fails here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideApplyServiceInView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same module.
   */
  public static Factory<ApplyServiceInContract.View> create(ApplyServiceInModule module) {
    return new ApplyServiceInModule_ProvideApplyServiceInViewFactory(module);
  }

  /** Proxies {@link ApplyServiceInModule#provideApplyServiceInView()}. */
  public static ApplyServiceInContract.View proxyProvideApplyServiceInView(
      ApplyServiceInModule instance) {
    return instance.provideApplyServiceInView();
  }
}
