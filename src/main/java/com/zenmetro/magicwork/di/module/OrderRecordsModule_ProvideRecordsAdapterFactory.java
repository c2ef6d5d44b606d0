/*
 * Dagger factory for RecordsAdapter: get() takes a List<Record> from its provider and passes it to
 * OrderRecordsModule.provideRecordsAdapter, throwing NullPointerException if the adapter is null.
 * Since the module builds the adapter over exactly the list it receives, the adapter shares its
 * data with the scoped list whenever that provider returns the scoped instance.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.Record;
import com.zenmetro.magicwork.mvp.ui.adapter.RecordsAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRecordsModule_ProvideRecordsAdapterFactory implements Factory<RecordsAdapter> {
  private final OrderRecordsModule module;

  private final Provider<List<Record>> listProvider;

  public OrderRecordsModule_ProvideRecordsAdapterFactory(OrderRecordsModule module, Provider<List<Record>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecordsAdapter get() {
    // The list is fetched here, so the adapter is built lazily on the first get().
    return Preconditions.checkNotNull(
        module.provideRecordsAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordsAdapter> create(OrderRecordsModule module, Provider<List<Record>> listProvider) {
    return new OrderRecordsModule_ProvideRecordsAdapterFactory(module, listProvider);
  }
}
