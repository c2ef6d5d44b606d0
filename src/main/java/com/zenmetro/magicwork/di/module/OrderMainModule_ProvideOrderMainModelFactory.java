/*
 * Supplies OrderMainContract.Model. get() draws an OrderMainModel from modelProvider, passes it
 * through OrderMainModule.provideOrderMainModel, which returns it as the interface type, and
 * throws if the result is null. create() pairs a module with a model provider. The static proxy
 * does the same pass-through for a model the caller supplies, without any null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderMainContract;
import com.zenmetro.magicwork.mvp.model.OrderMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderMainModule_ProvideOrderMainModelFactory
    implements Factory<OrderMainContract.Model> {
  private final OrderMainModule module;

  private final Provider<OrderMainModel> modelProvider;

  public OrderMainModule_ProvideOrderMainModelFactory(
      OrderMainModule module, Provider<OrderMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderMainContract.Model get() {
    // modelProvider.get() runs on every call, so this factory adds no caching of its own.
    return Preconditions.checkNotNull(
        module.provideOrderMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderMainContract.Model> create(
      OrderMainModule module, Provider<OrderMainModel> modelProvider) {
    return new OrderMainModule_ProvideOrderMainModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderMainModule#provideOrderMainModel(OrderMainModel)}. */
  public static OrderMainContract.Model proxyProvideOrderMainModel(
      OrderMainModule instance, OrderMainModel model) {
    return instance.provideOrderMainModel(model);
  }
}
