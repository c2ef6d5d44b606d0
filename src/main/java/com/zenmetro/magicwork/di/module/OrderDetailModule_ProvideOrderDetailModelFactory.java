/*
 * Supplies OrderDetailContract.Model. get() obtains an OrderDetailModel from modelProvider and
 * passes it through OrderDetailModule.provideOrderDetailModel, which returns it unchanged as the
 * interface type, then null-checks it. create() builds the factory from a module and a model
 * provider, and the static proxy performs the same upcast without the check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderDetailContract;
import com.zenmetro.magicwork.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory
    implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // The model instance comes entirely from modelProvider; this factory adds only the type change
    // and the null check.
    return Preconditions.checkNotNull(
        module.provideOrderDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.Model> create(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailModel(OrderDetailModel)}. */
  public static OrderDetailContract.Model proxyProvideOrderDetailModel(
      OrderDetailModule instance, OrderDetailModel model) {
    return instance.provideOrderDetailModel(model);
  }
}
