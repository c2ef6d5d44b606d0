/*
 * Dagger factory that returns OrderRecordsModule's stored view on each get(), throwing
 * NullPointerException with the given message if the module holds a null view.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.OrderRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRecordsModule_ProvideOrderRecordsViewFactory implements Factory<OrderRecordsContract.View> {
  private final OrderRecordsModule module;

  public OrderRecordsModule_ProvideOrderRecordsViewFactory(OrderRecordsModule module) {
    this.module = module;
  }

  @Override
  public OrderRecordsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRecordsContract.View> create(OrderRecordsModule module) {
    // Same result as calling the constructor.
    return new OrderRecordsModule_ProvideOrderRecordsViewFactory(module);
  }
}
