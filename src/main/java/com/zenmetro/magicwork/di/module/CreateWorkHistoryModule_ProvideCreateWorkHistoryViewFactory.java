/*
 * Exposes CreateWorkHistoryModule.provideCreateWorkHistoryView through Dagger's Factory interface.
 * The module's view is returned on each get() after a null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CreateWorkHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateWorkHistoryModule_ProvideCreateWorkHistoryViewFactory implements Factory<CreateWorkHistoryContract.View> {
  /**
   * Captured at construction, and each get() reads the view from it.
   */
  private final CreateWorkHistoryModule module;

  public CreateWorkHistoryModule_ProvideCreateWorkHistoryViewFactory(
      CreateWorkHistoryModule module) {
    this.module = module;
  }

  @Override
  public CreateWorkHistoryContract.View get() {
    // A null view from the module fails here with the quoted message rather than being returned.
    return Preconditions.checkNotNull(module.provideCreateWorkHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkHistoryContract.View> create(CreateWorkHistoryModule module) {
    return new CreateWorkHistoryModule_ProvideCreateWorkHistoryViewFactory(module);
  }

  /** Proxies {@link CreateWorkHistoryModule#provideCreateWorkHistoryView()}. */
  public static CreateWorkHistoryContract.View proxyProvideCreateWorkHistoryView(
      CreateWorkHistoryModule instance) {
    // Returns the module's view directly, without the null check that get() applies.
    return instance.provideCreateWorkHistoryView();
  }
}
