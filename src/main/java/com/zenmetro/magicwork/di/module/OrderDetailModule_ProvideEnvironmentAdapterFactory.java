/*
 * Builds the EnvironmentAdapter binding for Dagger. get() first pulls a String list from
 * listProvider, hands it to OrderDetailModule.provideEnvironmentAdapter and rejects a null result.
 * create() wires a module and a list provider into a new factory. The static proxy lets callers
 * pass a list of their own and skips the null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideEnvironmentAdapterFactory
    implements Factory<EnvironmentAdapter> {
  private final OrderDetailModule module;

  private final Provider<ArrayList<String>> listProvider;

  public OrderDetailModule_ProvideEnvironmentAdapterFactory(
      OrderDetailModule module, Provider<ArrayList<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EnvironmentAdapter get() {
    // listProvider.get() runs on every call, before the module method, so whether the adapter
    // shares its list with other injections depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideEnvironmentAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvironmentAdapter> create(
      OrderDetailModule module, Provider<ArrayList<String>> listProvider) {
    return new OrderDetailModule_ProvideEnvironmentAdapterFactory(module, listProvider);
  }

  /** Proxies {@link OrderDetailModule#provideEnvironmentAdapter(ArrayList)}. */
  public static EnvironmentAdapter proxyProvideEnvironmentAdapter(
      OrderDetailModule instance, ArrayList<String> list) {
    return instance.provideEnvironmentAdapter(list);
  }
}
