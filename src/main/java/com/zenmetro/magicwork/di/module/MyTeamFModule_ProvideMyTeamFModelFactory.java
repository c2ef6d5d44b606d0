/*
 * Dagger factory for the MyTeamFContract.Model binding: get() obtains a MyTeamFModel from its
 * provider, runs it through MyTeamFModule.provideMyTeamFModel, and throws NullPointerException if
 * the result is null. It caches nothing, so repeated get() calls hit the provider each time.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MyTeamFContract;
import com.zenmetro.magicwork.mvp.model.MyTeamFModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyTeamFModule_ProvideMyTeamFModelFactory implements Factory<MyTeamFContract.Model> {
  private final MyTeamFModule module;

  private final Provider<MyTeamFModel> modelProvider;

  public MyTeamFModule_ProvideMyTeamFModelFactory(MyTeamFModule module, Provider<MyTeamFModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTeamFContract.Model get() {
    // The model is requested only when get() runs, not when the factory is built.
    return Preconditions.checkNotNull(
        module.provideMyTeamFModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTeamFContract.Model> create(MyTeamFModule module, Provider<MyTeamFModel> modelProvider) {
    return new MyTeamFModule_ProvideMyTeamFModelFactory(module, modelProvider);
  }
}
