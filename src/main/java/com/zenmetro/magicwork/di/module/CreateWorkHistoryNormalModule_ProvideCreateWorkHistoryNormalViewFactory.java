/*
 * Makes CreateWorkHistoryNormalModule.provideCreateWorkHistoryNormalView available as a Dagger
 * Factory. Each get() reads the module's stored view and rejects null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryNormalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalViewFactory implements Factory<CreateWorkHistoryNormalContract.View> {
  /**
   * Set once at construction. Every get() reads the view from this module, so the result is
   * whatever view it was built with.
   */
  private final CreateWorkHistoryNormalModule module;

  public CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalViewFactory(
      CreateWorkHistoryNormalModule module) {
    this.module = module;
  }

  @Override
  public CreateWorkHistoryNormalContract.View get() {
    // If the module holds a null view, this fails with the quoted message instead of handing null
    // to the caller.
    return Preconditions.checkNotNull(module.provideCreateWorkHistoryNormalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkHistoryNormalContract.View> create(
      CreateWorkHistoryNormalModule module) {
    return new CreateWorkHistoryNormalModule_ProvideCreateWorkHistoryNormalViewFactory(module);
  }

  /** Proxies {@link CreateWorkHistoryNormalModule#provideCreateWorkHistoryNormalView()}. */
  public static CreateWorkHistoryNormalContract.View proxyProvideCreateWorkHistoryNormalView(
      CreateWorkHistoryNormalModule instance) {
    // Returns the module's view as is, without the null check performed by get().
    return instance.provideCreateWorkHistoryNormalView();
  }
}
