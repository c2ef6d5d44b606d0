/*
 * Supplies GroupMemberAdapter for Dagger by drawing an ArrayList<Jober> from listProvider and
 * passing it to OrderDetailModule.provideMemberAdapter, then rejecting null. create() assembles
 * the factory from a module and that provider. The static proxy takes the list directly and calls
 * the module method with no null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.Jober;
import com.zenmetro.magicwork.mvp.ui.adapter.GroupMemberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideMemberAdapterFactory
    implements Factory<GroupMemberAdapter> {
  private final OrderDetailModule module;

  private final Provider<ArrayList<Jober>> listProvider;

  public OrderDetailModule_ProvideMemberAdapterFactory(
      OrderDetailModule module, Provider<ArrayList<Jober>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GroupMemberAdapter get() {
    // listProvider.get() is evaluated on every get() call, before the module method runs, so any
    // list scoping comes from that provider.
    return Preconditions.checkNotNull(
        module.provideMemberAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberAdapter> create(
      OrderDetailModule module, Provider<ArrayList<Jober>> listProvider) {
    return new OrderDetailModule_ProvideMemberAdapterFactory(module, listProvider);
  }

  /** Proxies {@link OrderDetailModule#provideMemberAdapter(ArrayList)}. */
  public static GroupMemberAdapter proxyProvideMemberAdapter(
      OrderDetailModule instance, ArrayList<Jober> list) {
    return instance.provideMemberAdapter(list);
  }
}
