/*
 * Turns PeopleManagerModule.providePeopleManagerModel into a Factory for the Model contract. get()
 * obtains a PeopleManagerModel from the provider, hands it to the module method and returns the
 * result after a null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.PeopleManagerContract;
import com.zenmetro.magicwork.mvp.model.PeopleManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PeopleManagerModule_ProvidePeopleManagerModelFactory implements Factory<PeopleManagerContract.Model> {
  private final PeopleManagerModule module;

  private final Provider<PeopleManagerModel> modelProvider;

  public PeopleManagerModule_ProvidePeopleManagerModelFactory(PeopleManagerModule module, Provider<PeopleManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeopleManagerContract.Model get() {
    // The provider runs before the module method, so a failure while building PeopleManagerModel
    // surfaces here before the null check. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePeopleManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleManagerContract.Model> create(PeopleManagerModule module, Provider<PeopleManagerModel> modelProvider) {
    return new PeopleManagerModule_ProvidePeopleManagerModelFactory(module, modelProvider);
  }
}
