/*
 * Supplies OrderFContract.Model by taking an OrderFModel from modelProvider and passing it through
 * OrderFModule.provideOrderFModel, which returns it as the interface type. A null result makes
 * get() throw. create() wires a module and provider together. The static proxy calls the module
 * directly with a model the caller supplies and does no check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderFContract;
import com.zenmetro.magicwork.mvp.model.OrderFModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderFModule_ProvideOrderFModelFactory implements Factory<OrderFContract.Model> {
  private final OrderFModule module;

  private final Provider<OrderFModel> modelProvider;

  public OrderFModule_ProvideOrderFModelFactory(
      OrderFModule module, Provider<OrderFModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderFContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrderFModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFContract.Model> create(
      OrderFModule module, Provider<OrderFModel> modelProvider) {
    return new OrderFModule_ProvideOrderFModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderFModule#provideOrderFModel(OrderFModel)}. */
  public static OrderFContract.Model proxyProvideOrderFModel(
      OrderFModule instance, OrderFModel model) {
    return instance.provideOrderFModel(model);
  }
}
