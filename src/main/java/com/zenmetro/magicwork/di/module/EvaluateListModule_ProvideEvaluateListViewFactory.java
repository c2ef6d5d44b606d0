/*
 * Factory returning the EvaluateListContract.View stored in the given EvaluateListModule.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.EvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListModule_ProvideEvaluateListViewFactory implements Factory<EvaluateListContract.View> {
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideEvaluateListViewFactory(EvaluateListModule module) {
    this.module = module;
  }

  @Override
  public EvaluateListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEvaluateListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListContract.View> create(EvaluateListModule module) {
    return new EvaluateListModule_ProvideEvaluateListViewFactory(module);
  }
}
