/*
 * Supplies the EnvironmentAdapter binding. get() asks listProvider for the ArrayList<String> and
 * passes it to WorkExperienceModule.provideEnvironmentAdapter, so the adapter is built around the
 * list bound by provideEnvironmentList. create pairs a module with that provider, and the static
 * proxy accepts a list directly instead.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class WorkExperienceModule_ProvideEnvironmentAdapterFactory implements Factory<EnvironmentAdapter> {
  private final WorkExperienceModule module;

  private final Provider<ArrayList<String>> listProvider;

  public WorkExperienceModule_ProvideEnvironmentAdapterFactory(WorkExperienceModule module,
      Provider<ArrayList<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EnvironmentAdapter get() {
    // The list is fetched before the adapter is constructed, on each call. A null adapter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideEnvironmentAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvironmentAdapter> create(WorkExperienceModule module,
      Provider<ArrayList<String>> listProvider) {
    return new WorkExperienceModule_ProvideEnvironmentAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link WorkExperienceModule#provideEnvironmentAdapter(ArrayList)}.
   */
  public static EnvironmentAdapter proxyProvideEnvironmentAdapter(WorkExperienceModule instance,
      ArrayList<String> list) {
    return instance.provideEnvironmentAdapter(list);
  }
}
