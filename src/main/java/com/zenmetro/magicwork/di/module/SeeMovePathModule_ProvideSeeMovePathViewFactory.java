/*
 * Exposes SeeMovePathModule's stored view as a Factory; get() fetches it from the module each call
 * and rejects null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SeeMovePathContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeMovePathModule_ProvideSeeMovePathViewFactory
    implements Factory<SeeMovePathContract.View> {
  private final SeeMovePathModule module;

  public SeeMovePathModule_ProvideSeeMovePathViewFactory(SeeMovePathModule module) {
    this.module = module;
  }

  @Override
  public SeeMovePathContract.View get() {
    // A module built with a null view makes this throw NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSeeMovePathView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeMovePathContract.View> create(SeeMovePathModule module) {
    return new SeeMovePathModule_ProvideSeeMovePathViewFactory(module);
  }

  /** Proxies {@link SeeMovePathModule#provideSeeMovePathView()}. */
  public static SeeMovePathContract.View proxyProvideSeeMovePathView(SeeMovePathModule instance) {
    // Hands back the module's view unchecked, so null passes through.
    return instance.provideSeeMovePathView();
  }
}
