/*
 * Factory for the EvaluateListContract.Model binding. get() takes an EvaluateListModel from
 * modelProvider and passes it through EvaluateListModule.provideEvaluateListModel(), which returns
 * it unchanged.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.EvaluateListContract;
import com.zenmetro.magicwork.mvp.model.EvaluateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EvaluateListModule_ProvideEvaluateListModelFactory implements Factory<EvaluateListContract.Model> {
  private final EvaluateListModule module;

  private final Provider<EvaluateListModel> modelProvider;

  public EvaluateListModule_ProvideEvaluateListModelFactory(EvaluateListModule module, Provider<EvaluateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideEvaluateListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListContract.Model> create(EvaluateListModule module, Provider<EvaluateListModel> modelProvider) {
    return new EvaluateListModule_ProvideEvaluateListModelFactory(module, modelProvider);
  }
}
