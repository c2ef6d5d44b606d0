/*
 * Builds the RelatedProjectListContract.Model by taking a RelatedProjectListModel from
 * modelProvider and handing it to the module's provide method, which returns that same object
 * typed as the contract.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.RelatedProjectListContract;
import com.zenmetro.magicwork.mvp.model.RelatedProjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelatedProjectListModule_ProvideRelatedProjectListModelFactory
    implements Factory<RelatedProjectListContract.Model> {
  private final RelatedProjectListModule module;

  /**
   * Queried on every get(); whether the model is fresh or reused is up to this provider.
   */
  private final Provider<RelatedProjectListModel> modelProvider;

  public RelatedProjectListModule_ProvideRelatedProjectListModelFactory(
      RelatedProjectListModule module, Provider<RelatedProjectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RelatedProjectListContract.Model get() {
    // modelProvider.get() runs before the module call; a null result from either ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRelatedProjectListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RelatedProjectListContract.Model> create(
      RelatedProjectListModule module, Provider<RelatedProjectListModel> modelProvider) {
    return new RelatedProjectListModule_ProvideRelatedProjectListModelFactory(module, modelProvider);
  }

  /** Proxies {@link RelatedProjectListModule#provideRelatedProjectListModel(RelatedProjectListModel)}. */
  public static RelatedProjectListContract.Model proxyProvideRelatedProjectListModel(
      RelatedProjectListModule instance, RelatedProjectListModel model) {
    // Goes straight to the module with the given model, without the null check that get() applies.
    return instance.provideRelatedProjectListModel(model);
  }
}
