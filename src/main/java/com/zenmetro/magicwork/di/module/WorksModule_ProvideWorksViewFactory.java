/*
 * Supplies the WorksContract.View binding by delegating each get() to
 * WorksModule.provideWorksView. create wraps a module, and the static proxy makes the same call on
 * a module the caller supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorksModule_ProvideWorksViewFactory implements Factory<WorksContract.View> {
  private final WorksModule module;

  public WorksModule_ProvideWorksViewFactory(WorksModule module) {
    this.module = module;
  }

  @Override
  public WorksContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
            module.provideWorksView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorksContract.View> create(WorksModule module) {
    return new WorksModule_ProvideWorksViewFactory(module);
  }

  /**
   * Proxies {@link WorksModule#provideWorksView()}.
   */
  public static WorksContract.View proxyProvideWorksView(WorksModule instance) {
    return instance.provideWorksView();
  }
}
