/*
 * Builds an AwaitReceivingActivity.OrderReceivingAdapter for injection. get() first resolves the
 * list through listProvider, then passes it to the module, which constructs the adapter from the
 * View's Activity and that list. create() stores a module and list provider. The proxy builds the
 * adapter from a list the caller supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.ProjectGroupList2;
import com.zenmetro.magicwork.mvp.ui.activity.AwaitReceivingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AwaitReceivingModule_ProvideAwaitReceivingAdapterFactory implements Factory<AwaitReceivingActivity.OrderReceivingAdapter> {
  private final AwaitReceivingModule module;

  /**
   * Resolved on each get(). With an unscoped provider, each adapter would receive a different
   * list.
   */
  private final Provider<List<ProjectGroupList2>> listProvider;

  public AwaitReceivingModule_ProvideAwaitReceivingAdapterFactory(
      AwaitReceivingModule module, Provider<List<ProjectGroupList2>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AwaitReceivingActivity.OrderReceivingAdapter get() {
    // No adapter is cached here, so each call builds a fresh one unless the component wraps this
    // factory. A null adapter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAwaitReceivingAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AwaitReceivingActivity.OrderReceivingAdapter> create(
      AwaitReceivingModule module, Provider<List<ProjectGroupList2>> listProvider) {
    return new AwaitReceivingModule_ProvideAwaitReceivingAdapterFactory(module, listProvider);
  }

  /** Proxies {@link AwaitReceivingModule#provideAwaitReceivingAdapter(List)}. */
  public static AwaitReceivingActivity.OrderReceivingAdapter proxyProvideAwaitReceivingAdapter(
      AwaitReceivingModule instance, List<ProjectGroupList2> list) {
    // Skips the provider and the null check, and uses exactly the list given.
    return instance.provideAwaitReceivingAdapter(list);
  }
}
