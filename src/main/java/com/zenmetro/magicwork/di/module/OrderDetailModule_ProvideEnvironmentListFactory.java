/*
 * Supplies the ArrayList<String> binding from OrderDetailModule. Each get() call invokes
 * provideEnvironmentList, which returns a fresh empty list, and throws if the result is null. The
 * factory itself keeps no list between calls.
 */
package com.zenmetro.magicwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class OrderDetailModule_ProvideEnvironmentListFactory
    implements Factory<ArrayList<String>> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideEnvironmentListFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(
        module.provideEnvironmentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() only wraps the module; the static proxy below returns the module's list without the
   * null check.
   */
  public static Factory<ArrayList<String>> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideEnvironmentListFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideEnvironmentList()}. */
  public static ArrayList<String> proxyProvideEnvironmentList(OrderDetailModule instance) {
    return instance.provideEnvironmentList();
  }
}
