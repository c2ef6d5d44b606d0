/*
 * Factory returning the EvaluateWorkerContract.View held by the given EvaluateWorkerModule.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.EvaluateWorkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory implements Factory<EvaluateWorkerContract.View> {
  private final EvaluateWorkerModule module;

  public EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory(EvaluateWorkerModule module) {
    this.module = module;
  }

  @Override
  public EvaluateWorkerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEvaluateWorkerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateWorkerContract.View> create(EvaluateWorkerModule module) {
    return new EvaluateWorkerModule_ProvideEvaluateWorkerViewFactory(module);
  }
}
