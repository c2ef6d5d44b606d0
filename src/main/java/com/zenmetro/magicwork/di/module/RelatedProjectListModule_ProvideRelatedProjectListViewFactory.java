/*
 * Exposes the view held by RelatedProjectListModule as a Factory; each get() reads it back from
 * the module and rejects null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.RelatedProjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelatedProjectListModule_ProvideRelatedProjectListViewFactory
    implements Factory<RelatedProjectListContract.View> {
  private final RelatedProjectListModule module;

  public RelatedProjectListModule_ProvideRelatedProjectListViewFactory(
      RelatedProjectListModule module) {
    this.module = module;
  }

  @Override
  public RelatedProjectListContract.View get() {
    // If the module was built with a null view, this throws NullPointerException on every call
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideRelatedProjectListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RelatedProjectListContract.View> create(
      RelatedProjectListModule module) {
    return new RelatedProjectListModule_ProvideRelatedProjectListViewFactory(module);
  }

  /**
   * Proxies {@link RelatedProjectListModule#provideRelatedProjectListView()}.
   */
  public static RelatedProjectListContract.View proxyProvideRelatedProjectListView(
      RelatedProjectListModule instance) {
    // Returns the module's view as is, so a null view passes through here unchecked.
    return instance.provideRelatedProjectListView();
  }
}
