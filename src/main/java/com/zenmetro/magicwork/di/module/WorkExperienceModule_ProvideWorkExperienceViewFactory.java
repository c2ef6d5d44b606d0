/*
 * Supplies the WorkExperienceContract.View binding by returning the view held by
 * WorkExperienceModule. create wraps a module, and the static proxy reads the view from a module
 * passed in by the caller.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WorkExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkExperienceModule_ProvideWorkExperienceViewFactory implements Factory<WorkExperienceContract.View> {
  private final WorkExperienceModule module;

  public WorkExperienceModule_ProvideWorkExperienceViewFactory(WorkExperienceModule module) {
    this.module = module;
  }

  @Override
  public WorkExperienceContract.View get() {
    // Fails with NullPointerException and this message when the module was built with a null view.
    return Preconditions.checkNotNull(
            module.provideWorkExperienceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkExperienceContract.View> create(WorkExperienceModule module) {
    return new WorkExperienceModule_ProvideWorkExperienceViewFactory(module);
  }

  /**
   * Proxies {@link WorkExperienceModule#provideWorkExperienceView()}.
   */
  public static WorkExperienceContract.View proxyProvideWorkExperienceView(
      WorkExperienceModule instance) {
    return instance.provideWorkExperienceView();
  }
}
