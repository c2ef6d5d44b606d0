/*
 * Supplies OrderIncomeListContract.Model for Dagger. On each get() it fetches an
 * OrderIncomeListModel from modelProvider and passes it through
 * OrderIncomeListModule.provideOrderIncomeListModel, which returns the same object as the
 * interface type. It throws if the result is null. create() builds the factory from a module and a
 * provider.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderIncomeListContract;
import com.zenmetro.magicwork.mvp.model.OrderIncomeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderIncomeListModule_ProvideOrderIncomeListModelFactory
    implements Factory<OrderIncomeListContract.Model> {
  private final OrderIncomeListModule module;

  private final Provider<OrderIncomeListModel> modelProvider;

  public OrderIncomeListModule_ProvideOrderIncomeListModelFactory(
      OrderIncomeListModule module, Provider<OrderIncomeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderIncomeListContract.Model get() {
    // The static proxy below skips this null check, so only calls that go through get() are
    // guarded.
    return Preconditions.checkNotNull(
        module.provideOrderIncomeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderIncomeListContract.Model> create(
      OrderIncomeListModule module, Provider<OrderIncomeListModel> modelProvider) {
    return new OrderIncomeListModule_ProvideOrderIncomeListModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderIncomeListModule#provideOrderIncomeListModel(OrderIncomeListModel)}. */
  public static OrderIncomeListContract.Model proxyProvideOrderIncomeListModel(
      OrderIncomeListModule instance, OrderIncomeListModel model) {
    return instance.provideOrderIncomeListModel(model);
  }
}
