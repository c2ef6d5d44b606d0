/*
 * Dagger factory that supplies the List<OrderList> from
 * OrderReceivingModule.provideProjectGroupList, throwing NullPointerException if that method
 * returns null. Because the factory caches nothing, each get() calls the module method again.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.OrderList;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReceivingModule_ProvideProjectGroupListFactory implements Factory<List<OrderList>> {
  private final OrderReceivingModule module;

  public OrderReceivingModule_ProvideProjectGroupListFactory(OrderReceivingModule module) {
    this.module = module;
  }

  @Override
  public List<OrderList> get() {
    return Preconditions.checkNotNull(
        module.provideProjectGroupList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<OrderList>> create(OrderReceivingModule module) {
    // Builds the same factory as the constructor.
    return new OrderReceivingModule_ProvideProjectGroupListFactory(module);
  }
}
