/*
 * Presents CreateWorkExperienceModule.provideCreateWorkExperienceView as a Dagger Factory. The
 * view stored in the module is returned on each get(), and null is rejected.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CreateWorkExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateWorkExperienceModule_ProvideCreateWorkExperienceViewFactory implements Factory<CreateWorkExperienceContract.View> {
  /**
   * Fixed at construction, and every get() reads the view from this module instance.
   */
  private final CreateWorkExperienceModule module;

  public CreateWorkExperienceModule_ProvideCreateWorkExperienceViewFactory(
      CreateWorkExperienceModule module) {
    this.module = module;
  }

  @Override
  public CreateWorkExperienceContract.View get() {
    // If the module was built with a null view, this fails with the quoted message instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideCreateWorkExperienceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkExperienceContract.View> create(
      CreateWorkExperienceModule module) {
    return new CreateWorkExperienceModule_ProvideCreateWorkExperienceViewFactory(module);
  }

  /** Proxies {@link CreateWorkExperienceModule#provideCreateWorkExperienceView()}. */
  public static CreateWorkExperienceContract.View proxyProvideCreateWorkExperienceView(
      CreateWorkExperienceModule instance) {
    // Hands back the module's view with no null check, unlike get().
    return instance.provideCreateWorkExperienceView();
  }
}
