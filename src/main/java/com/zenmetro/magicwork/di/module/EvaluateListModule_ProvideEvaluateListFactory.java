/*
 * Factory forwarding to EvaluateListModule.provideEvaluateList(), which returns a new empty
 * ArrayList each time it runs.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListModule_ProvideEvaluateListFactory implements Factory<List<EvaluateList>> {
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideEvaluateListFactory(EvaluateListModule module) {
    this.module = module;
  }

  @Override
  public List<EvaluateList> get() {
    return Preconditions.checkNotNull(
        module.provideEvaluateList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<EvaluateList>> create(EvaluateListModule module) {
    return new EvaluateListModule_ProvideEvaluateListFactory(module);
  }
}
