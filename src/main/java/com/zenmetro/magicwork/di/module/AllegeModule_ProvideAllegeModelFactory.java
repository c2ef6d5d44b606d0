/*
 * Supplies AllegeContract.Model by taking an AllegeModel from the stored provider and passing it
 * through AllegeModule.provideAllegeModel, which returns it unchanged as the contract type. The
 * factory keeps no instance of its own, so each get() queries the provider and the module again.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AllegeContract;
import com.zenmetro.magicwork.mvp.model.AllegeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AllegeModule_ProvideAllegeModelFactory implements Factory<AllegeContract.Model> {
  private final AllegeModule module;

  private final Provider<AllegeModel> modelProvider;

  public AllegeModule_ProvideAllegeModelFactory(
      AllegeModule module, Provider<AllegeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllegeContract.Model get() {
    // A null from the module method is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAllegeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllegeContract.Model> create(
      AllegeModule module, Provider<AllegeModel> modelProvider) {
    return new AllegeModule_ProvideAllegeModelFactory(module, modelProvider);
  }

  /** Proxies {@link AllegeModule#provideAllegeModel(AllegeModel)}. */
  public static AllegeContract.Model proxyProvideAllegeModel(
      AllegeModule instance, AllegeModel model) {
    return instance.provideAllegeModel(model);
  }
}
