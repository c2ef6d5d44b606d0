/*
 * Wraps the view stored in SearchCompanyModule as a Factory; get() fetches it from the module each
 * time and rejects null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.SearchCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCompanyModule_ProvideSearchCompanyViewFactory
    implements Factory<SearchCompanyContract.View> {
  private final SearchCompanyModule module;

  public SearchCompanyModule_ProvideSearchCompanyViewFactory(SearchCompanyModule module) {
    this.module = module;
  }

  @Override
  public SearchCompanyContract.View get() {
    // When the module was built with a null view, every call throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSearchCompanyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCompanyContract.View> create(SearchCompanyModule module) {
    return new SearchCompanyModule_ProvideSearchCompanyViewFactory(module);
  }

  /** Proxies {@link SearchCompanyModule#provideSearchCompanyView()}. */
  public static SearchCompanyContract.View proxyProvideSearchCompanyView(
      SearchCompanyModule instance) {
    // Returns the module's view without checking it, so null comes through.
    return instance.provideSearchCompanyView();
  }
}
