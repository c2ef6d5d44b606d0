/*
 * Dagger factory for the OrderRecordsContract.Model binding: get() obtains an OrderRecordsModel
 * from the provider, passes it to OrderRecordsModule.provideOrderRecordsModel, and throws
 * NullPointerException with the given message if the result is null. The factory holds no
 * instance, so repeated get() calls query the provider each time.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicwork.mvp.model.OrderRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRecordsModule_ProvideOrderRecordsModelFactory implements Factory<OrderRecordsContract.Model> {
  private final OrderRecordsModule module;

  private final Provider<OrderRecordsModel> modelProvider;

  public OrderRecordsModule_ProvideOrderRecordsModelFactory(OrderRecordsModule module, Provider<OrderRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderRecordsContract.Model get() {
    // The model is requested only when get() runs.
    return Preconditions.checkNotNull(
        module.provideOrderRecordsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRecordsContract.Model> create(OrderRecordsModule module, Provider<OrderRecordsModel> modelProvider) {
    return new OrderRecordsModule_ProvideOrderRecordsModelFactory(module, modelProvider);
  }
}
