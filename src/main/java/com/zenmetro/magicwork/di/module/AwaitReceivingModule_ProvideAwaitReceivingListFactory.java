/*
 * Supplies the List<ProjectGroupList2> by calling the module's list method on every get(). That
 * method returns a new empty ArrayList each time, so sharing depends on the component's scoping.
 * create() and the proxy wrap the same call.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AwaitReceivingModule_ProvideAwaitReceivingListFactory implements Factory<List<ProjectGroupList2>> {
  private final AwaitReceivingModule module;

  public AwaitReceivingModule_ProvideAwaitReceivingListFactory(AwaitReceivingModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectGroupList2> get() {
    // Never null in practice, because the module always constructs a new list. The check still
    // guards the contract.
    return Preconditions.checkNotNull(
        module.provideAwaitReceivingList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProjectGroupList2>> create(AwaitReceivingModule module) {
    return new AwaitReceivingModule_ProvideAwaitReceivingListFactory(module);
  }

  /** Proxies {@link AwaitReceivingModule#provideAwaitReceivingList()}. */
  public static List<ProjectGroupList2> proxyProvideAwaitReceivingList(
      AwaitReceivingModule instance) {
    return instance.provideAwaitReceivingList();
  }
}
