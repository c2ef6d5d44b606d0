/*
 * Dagger factory for OrderReceivingAdapter: get() takes a List<OrderList> from the injected
 * provider, passes it to OrderReceivingModule.provideOrderOverAdapter, and throws
 * NullPointerException if the adapter comes back null. The adapter is built over whatever list
 * object the provider returns, so if that provider yields a shared list, the adapter and the other
 * holders of that list all see the same data.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.OrderList;
import com.zenmetro.magicwork.mvp.ui.adapter.OrderReceivingAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderReceivingModule_ProvideOrderOverAdapterFactory implements Factory<OrderReceivingAdapter> {
  private final OrderReceivingModule module;

  private final Provider<List<OrderList>> listProvider;

  public OrderReceivingModule_ProvideOrderOverAdapterFactory(OrderReceivingModule module, Provider<List<OrderList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public OrderReceivingAdapter get() {
    // The list is fetched only when get() runs, not when the factory is built.
    return Preconditions.checkNotNull(
        module.provideOrderOverAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderReceivingAdapter> create(OrderReceivingModule module, Provider<List<OrderList>> listProvider) {
    return new OrderReceivingModule_ProvideOrderOverAdapterFactory(module, listProvider);
  }
}
