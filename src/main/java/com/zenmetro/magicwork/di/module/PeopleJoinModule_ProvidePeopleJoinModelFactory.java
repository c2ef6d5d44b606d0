/*
 * Adapts PeopleJoinModule.providePeopleJoinModel into a Factory for the Model contract. Each get()
 * takes a PeopleJoinModel from the held provider, passes it to the module method and rejects a
 * null result. The constructor and the static create method build the same object.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.PeopleJoinContract;
import com.zenmetro.magicwork.mvp.model.PeopleJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PeopleJoinModule_ProvidePeopleJoinModelFactory implements Factory<PeopleJoinContract.Model> {
  private final PeopleJoinModule module;

  private final Provider<PeopleJoinModel> modelProvider;

  public PeopleJoinModule_ProvidePeopleJoinModelFactory(PeopleJoinModule module, Provider<PeopleJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeopleJoinContract.Model get() {
    // A null from the module throws NullPointerException with this message. Nothing is cached, so
    // every get() repeats both the provider call and the module call.
    return Preconditions.checkNotNull(
        module.providePeopleJoinModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleJoinContract.Model> create(PeopleJoinModule module, Provider<PeopleJoinModel> modelProvider) {
    return new PeopleJoinModule_ProvidePeopleJoinModelFactory(module, modelProvider);
  }
}
