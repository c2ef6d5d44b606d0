/*
 * Factory that obtains an EvaluateWorkerModel from modelProvider and returns it as the
 * EvaluateWorkerContract.Model through EvaluateWorkerModule.provideEvaluateWorkerModel().
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract;
import com.zenmetro.magicwork.mvp.model.EvaluateWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory implements Factory<EvaluateWorkerContract.Model> {
  private final EvaluateWorkerModule module;

  private final Provider<EvaluateWorkerModel> modelProvider;

  public EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory(EvaluateWorkerModule module, Provider<EvaluateWorkerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateWorkerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideEvaluateWorkerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments only; no model is created until get().
   */
  public static Factory<EvaluateWorkerContract.Model> create(EvaluateWorkerModule module, Provider<EvaluateWorkerModel> modelProvider) {
    return new EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory(module, modelProvider);
  }
}
