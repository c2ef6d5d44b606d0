/*
 * Provides SearchWorkerContract.Model by getting a SearchWorkerModel from modelProvider and
 * running it through the module, whose provide method returns that same object as the contract
 * type.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SearchWorkerContract;
import com.zenmetro.magicwork.mvp.model.SearchWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchWorkerModule_ProvideSearchWorkerModelFactory
    implements Factory<SearchWorkerContract.Model> {
  private final SearchWorkerModule module;

  /**
   * Queried on every get(); reuse of one model across calls is up to the provider.
   */
  private final Provider<SearchWorkerModel> modelProvider;

  public SearchWorkerModule_ProvideSearchWorkerModelFactory(
      SearchWorkerModule module, Provider<SearchWorkerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchWorkerContract.Model get() {
    // The provider is called before the module method; null from either ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchWorkerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchWorkerContract.Model> create(
      SearchWorkerModule module, Provider<SearchWorkerModel> modelProvider) {
    return new SearchWorkerModule_ProvideSearchWorkerModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchWorkerModule#provideSearchWorkerModel(SearchWorkerModel)}. */
  public static SearchWorkerContract.Model proxyProvideSearchWorkerModel(
      SearchWorkerModule instance, SearchWorkerModel model) {
    // Calls the module with the given model and skips the null check that get() performs.
    return instance.provideSearchWorkerModel(model);
  }
}
