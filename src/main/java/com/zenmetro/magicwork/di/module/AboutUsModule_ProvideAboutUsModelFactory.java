/*
 * Supplies AboutUsContract.Model by asking the stored provider for an AboutUsModel and passing it
 * through AboutUsModule.provideAboutUsModel. The factory keeps only the module and the provider,
 * which are set once in the constructor. It stores no result, so each get() repeats the provider
 * lookup and the module call.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AboutUsContract;
import com.zenmetro.magicwork.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // A null from the module method stops here with a NullPointerException carrying the message
    // below, so it never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideAboutUsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.Model> create(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutUsModule#provideAboutUsModel(AboutUsModel)}. */
  public static AboutUsContract.Model proxyProvideAboutUsModel(
      AboutUsModule instance, AboutUsModel model) {
    return instance.provideAboutUsModel(model);
  }
}
