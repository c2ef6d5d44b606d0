/*
 * Dagger factory for the OrderReceivingContract.Model binding: each get() pulls an
 * OrderReceivingModel from its provider, passes it through
 * OrderReceivingModule.provideOrderReceivingModel, and throws NullPointerException with the given
 * message on a null result. Nothing is cached here, so any reuse of the model comes from the
 * provider passed in.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderReceivingContract;
import com.zenmetro.magicwork.mvp.model.OrderReceivingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderReceivingModule_ProvideOrderReceivingModelFactory implements Factory<OrderReceivingContract.Model> {
  private final OrderReceivingModule module;

  private final Provider<OrderReceivingModel> modelProvider;

  public OrderReceivingModule_ProvideOrderReceivingModelFactory(OrderReceivingModule module, Provider<OrderReceivingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderReceivingContract.Model get() {
    // The provider is invoked lazily, at the moment get() is called.
    return Preconditions.checkNotNull(
        module.provideOrderReceivingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderReceivingContract.Model> create(OrderReceivingModule module, Provider<OrderReceivingModel> modelProvider) {
    return new OrderReceivingModule_ProvideOrderReceivingModelFactory(module, modelProvider);
  }
}
