/*
 * Builds SeeMovePathContract.Model by pulling a SeeMovePathModel from modelProvider and passing it
 * to the module, which returns that object typed as the contract.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SeeMovePathContract;
import com.zenmetro.magicwork.mvp.model.SeeMovePathModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeMovePathModule_ProvideSeeMovePathModelFactory
    implements Factory<SeeMovePathContract.Model> {
  private final SeeMovePathModule module;

  /**
   * Called on each get(); whether the same model comes back every time is this provider's
   * decision.
   */
  private final Provider<SeeMovePathModel> modelProvider;

  public SeeMovePathModule_ProvideSeeMovePathModelFactory(
      SeeMovePathModule module, Provider<SeeMovePathModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeeMovePathContract.Model get() {
    // modelProvider runs first, then the module; a null from either becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideSeeMovePathModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeMovePathContract.Model> create(
      SeeMovePathModule module, Provider<SeeMovePathModel> modelProvider) {
    return new SeeMovePathModule_ProvideSeeMovePathModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeeMovePathModule#provideSeeMovePathModel(SeeMovePathModel)}. */
  public static SeeMovePathContract.Model proxyProvideSeeMovePathModel(
      SeeMovePathModule instance, SeeMovePathModel model) {
    // Skips the null check that get() applies.
    return instance.provideSeeMovePathModel(model);
  }
}
