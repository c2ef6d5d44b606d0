/*
 * Supplies the ArrayList<String> binding by delegating each get() to
 * WorkExperienceModule.provideEnvironmentList, which returns a new empty list. create wraps a
 * module, and the static proxy calls the method on a given instance.
 */
package com.zenmetro.magicwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class WorkExperienceModule_ProvideEnvironmentListFactory implements Factory<ArrayList<String>> {
  private final WorkExperienceModule module;

  public WorkExperienceModule_ProvideEnvironmentListFactory(WorkExperienceModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // This factory creates a fresh list on every call, because it holds no instance of its own.
    return Preconditions.checkNotNull(
            module.provideEnvironmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(WorkExperienceModule module) {
    return new WorkExperienceModule_ProvideEnvironmentListFactory(module);
  }

  /**
   * Proxies {@link WorkExperienceModule#provideEnvironmentList()}.
   */
  public static ArrayList<String> proxyProvideEnvironmentList(WorkExperienceModule instance) {
    return instance.provideEnvironmentList();
  }
}
