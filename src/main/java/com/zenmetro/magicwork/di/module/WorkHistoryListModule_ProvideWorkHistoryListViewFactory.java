/*
 * Supplies the WorkHistoryListContract.View binding by delegating each get() to
 * WorkHistoryListModule.provideWorkHistoryListView. create wraps a module, and the static proxy
 * performs the same call on a supplied module.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorkHistoryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkHistoryListModule_ProvideWorkHistoryListViewFactory implements Factory<WorkHistoryListContract.View> {
  private final WorkHistoryListModule module;

  public WorkHistoryListModule_ProvideWorkHistoryListViewFactory(WorkHistoryListModule module) {
    this.module = module;
  }

  @Override
  public WorkHistoryListContract.View get() {
    // A null view coming back from the module triggers a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNull(
            module.provideWorkHistoryListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkHistoryListContract.View> create(WorkHistoryListModule module) {
    return new WorkHistoryListModule_ProvideWorkHistoryListViewFactory(module);
  }

  /**
   * Proxies {@link WorkHistoryListModule#provideWorkHistoryListView()}.
   */
  public static WorkHistoryListContract.View proxyProvideWorkHistoryListView(
      WorkHistoryListModule instance) {
    return instance.provideWorkHistoryListView();
  }
}
