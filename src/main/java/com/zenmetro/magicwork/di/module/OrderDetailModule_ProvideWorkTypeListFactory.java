/*
 * Supplies the ArrayList<Jober> binding. Each get() asks OrderDetailModule.provideWorkTypeList for
 * a new empty list and null-checks it, so this factory on its own keeps no list between calls.
 * create() wraps a module, and the static proxy skips the null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.Jober;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class OrderDetailModule_ProvideWorkTypeListFactory
    implements Factory<ArrayList<Jober>> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideWorkTypeListFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Jober> get() {
    return Preconditions.checkNotNull(
        module.provideWorkTypeList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<Jober>> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideWorkTypeListFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideWorkTypeList()}. */
  public static ArrayList<Jober> proxyProvideWorkTypeList(OrderDetailModule instance) {
    return instance.provideWorkTypeList();
  }
}
