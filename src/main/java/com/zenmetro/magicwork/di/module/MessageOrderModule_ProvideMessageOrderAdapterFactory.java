/*
 * Builds the MessageOrderAdapter for Dagger. get() fetches the list from listProvider, hands it to
 * the module's adapter method and rejects a null result. create wraps a module and a list provider
 * into a factory, while the proxy method calls the module directly with a list the caller
 * supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.MessageOrder;
import com.zenmetro.magicwork.mvp.ui.adapter.MessageOrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageOrderModule_ProvideMessageOrderAdapterFactory implements Factory<MessageOrderAdapter> {
  private final MessageOrderModule module;

  private final Provider<List<MessageOrder>> listProvider;

  public MessageOrderModule_ProvideMessageOrderAdapterFactory(
      MessageOrderModule module, Provider<List<MessageOrder>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MessageOrderAdapter get() {
    // listProvider is queried on each call, so whether the adapters built here share one list
    // depends on the provider passed to create; a null adapter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMessageOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageOrderAdapter> create(
      MessageOrderModule module, Provider<List<MessageOrder>> listProvider) {
    return new MessageOrderModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /** Proxies {@link MessageOrderModule#provideMessageOrderAdapter(List)}. */
  public static MessageOrderAdapter proxyProvideMessageOrderAdapter(
      MessageOrderModule instance, List<MessageOrder> list) {
    // Skips the null check that get() applies to the returned adapter.
    return instance.provideMessageOrderAdapter(list);
  }
}
