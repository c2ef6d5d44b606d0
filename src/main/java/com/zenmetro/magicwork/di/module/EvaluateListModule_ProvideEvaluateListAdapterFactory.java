/*
 * Factory for the EvaluateListAdapter binding; it pulls a List<EvaluateList> from its provider and
 * hands it to EvaluateListModule.provideEvaluateListAdapter().
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.EvaluateList;
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EvaluateListModule_ProvideEvaluateListAdapterFactory implements Factory<EvaluateListAdapter> {
  private final EvaluateListModule module;

  private final Provider<List<EvaluateList>> listProvider;

  public EvaluateListModule_ProvideEvaluateListAdapterFactory(EvaluateListModule module, Provider<List<EvaluateList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EvaluateListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideEvaluateListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; neither the module nor the provider is called until get().
   */
  public static Factory<EvaluateListAdapter> create(EvaluateListModule module, Provider<List<EvaluateList>> listProvider) {
    return new EvaluateListModule_ProvideEvaluateListAdapterFactory(module, listProvider);
  }
}
