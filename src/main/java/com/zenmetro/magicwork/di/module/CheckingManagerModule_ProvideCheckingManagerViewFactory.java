/*
 * Wraps CheckingManagerModule's stored View in a Factory so injection sites can obtain it, failing
 * fast on null. create and a static proxy are other entry points.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CheckingManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckingManagerModule_ProvideCheckingManagerViewFactory
    implements Factory<CheckingManagerContract.View> {
  private final CheckingManagerModule module;

  public CheckingManagerModule_ProvideCheckingManagerViewFactory(CheckingManagerModule module) {
    this.module = module;
  }

  @Override
  public CheckingManagerContract.View get() {
    // Each call reads the view from the module again. A null stored there throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCheckingManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckingManagerContract.View> create(CheckingManagerModule module) {
    return new CheckingManagerModule_ProvideCheckingManagerViewFactory(module);
  }

  /** Proxies {@link CheckingManagerModule#provideCheckingManagerView()}. */
  public static CheckingManagerContract.View proxyProvideCheckingManagerView(
      CheckingManagerModule instance) {
    return instance.provideCheckingManagerView();
  }
}
