/*
 * Produces SearchCompanyContract.Model in two steps: a SearchCompanyModel is taken from
 * modelProvider, then passed to the module's provide method, which returns it unchanged under the
 * contract type.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract;
import com.zenmetro.magicwork.mvp.model.SearchCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCompanyModule_ProvideSearchCompanyModelFactory
    implements Factory<SearchCompanyContract.Model> {
  private final SearchCompanyModule module;

  /**
   * Asked again on each get(), so whether models are shared between calls is decided by this
   * provider.
   */
  private final Provider<SearchCompanyModel> modelProvider;

  public SearchCompanyModule_ProvideSearchCompanyModelFactory(
      SearchCompanyModule module, Provider<SearchCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchCompanyContract.Model get() {
    // A null from the provider or the module is turned into a NullPointerException with this
    // message here.
    return Preconditions.checkNotNull(
        module.provideSearchCompanyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCompanyContract.Model> create(
      SearchCompanyModule module, Provider<SearchCompanyModel> modelProvider) {
    return new SearchCompanyModule_ProvideSearchCompanyModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchCompanyModule#provideSearchCompanyModel(SearchCompanyModel)}. */
  public static SearchCompanyContract.Model proxyProvideSearchCompanyModel(
      SearchCompanyModule instance, SearchCompanyModel model) {
    // Direct call with a caller-supplied model, without the null check in get().
    return instance.provideSearchCompanyModel(model);
  }
}
