/*
 * Supplies AllegeContract.View by passing every get() to AllegeModule.provideAllegeView, which
 * returns the View given to the module's constructor.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AllegeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AllegeModule_ProvideAllegeViewFactory implements Factory<AllegeContract.View> {
  private final AllegeModule module;

  public AllegeModule_ProvideAllegeViewFactory(AllegeModule module) {
    this.module = module;
  }

  @Override
  public AllegeContract.View get() {
    // A null View fails here with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideAllegeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllegeContract.View> create(AllegeModule module) {
    return new AllegeModule_ProvideAllegeViewFactory(module);
  }

  /** Proxies {@link AllegeModule#provideAllegeView()}. */
  public static AllegeContract.View proxyProvideAllegeView(AllegeModule instance) {
    return instance.provideAllegeView();
  }
}
