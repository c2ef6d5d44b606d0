/*
 * Supplies the LinearLayoutManager binding by calling
 * WorkExperienceModule.provideHorizontalLinearLayoutManager, which sets horizontal orientation on
 * a manager built from the view's activity. create wraps a module, and the static proxy calls the
 * method on a supplied instance.
 */
package com.zenmetro.magicwork.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkExperienceModule_ProvideHorizontalLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final WorkExperienceModule module;

  public WorkExperienceModule_ProvideHorizontalLinearLayoutManagerFactory(
      WorkExperienceModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call builds a new layout manager, and a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
            module.provideHorizontalLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(WorkExperienceModule module) {
    return new WorkExperienceModule_ProvideHorizontalLinearLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link WorkExperienceModule#provideHorizontalLinearLayoutManager()}.
   */
  public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(
      WorkExperienceModule instance) {
    return instance.provideHorizontalLinearLayoutManager();
  }
}
