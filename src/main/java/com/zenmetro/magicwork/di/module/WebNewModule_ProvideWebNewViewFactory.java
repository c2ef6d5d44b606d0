package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.WebNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes WebNewModule.provideWebNewView as a Factory. get() returns the View the module was built
 * with and throws NullPointerException with the given message if that View is null.
 */
public final class WebNewModule_ProvideWebNewViewFactory implements Factory<WebNewContract.View> {
  private final WebNewModule module;

  public WebNewModule_ProvideWebNewViewFactory(WebNewModule module) {
    this.module = module;
  }

  @Override
  public WebNewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWebNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the public constructor.
   */
  public static Factory<WebNewContract.View> create(WebNewModule module) {
    return new WebNewModule_ProvideWebNewViewFactory(module);
  }
}
