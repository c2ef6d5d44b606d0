/*
 * Dagger factory for the OrderAwaitJoinContract.Model binding: get() asks the provider for an
 * OrderAwaitJoinModel, sends it through OrderAwaitJoinModule.provideOrderAwaitJoinModel, and
 * throws NullPointerException with the given message if the result is null. The factory keeps no
 * result, so each get() calls the provider again; whether the same model comes back depends on
 * that provider.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderAwaitJoinContract;
import com.zenmetro.magicwork.mvp.model.OrderAwaitJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderAwaitJoinModule_ProvideOrderAwaitJoinModelFactory implements Factory<OrderAwaitJoinContract.Model> {
  private final OrderAwaitJoinModule module;

  private final Provider<OrderAwaitJoinModel> modelProvider;

  public OrderAwaitJoinModule_ProvideOrderAwaitJoinModelFactory(OrderAwaitJoinModule module, Provider<OrderAwaitJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAwaitJoinContract.Model get() {
    // The model is obtained at get() time, so it is not created until first requested.
    return Preconditions.checkNotNull(
        module.provideOrderAwaitJoinModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAwaitJoinContract.Model> create(OrderAwaitJoinModule module, Provider<OrderAwaitJoinModel> modelProvider) {
    return new OrderAwaitJoinModule_ProvideOrderAwaitJoinModelFactory(module, modelProvider);
  }
}
