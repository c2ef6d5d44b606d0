/*
 * Dagger factory that calls OrderRecordsModule.provideRecordList on every get(), so each call
 * produces a new empty ArrayList, and throws NullPointerException if the result is null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.common.data.entity.Record;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRecordsModule_ProvideRecordListFactory implements Factory<List<Record>> {
  private final OrderRecordsModule module;

  public OrderRecordsModule_ProvideRecordListFactory(OrderRecordsModule module) {
    this.module = module;
  }

  @Override
  public List<Record> get() {
    return Preconditions.checkNotNull(
        module.provideRecordList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Record>> create(OrderRecordsModule module) {
    // Static creation entry point that matches the constructor.
    return new OrderRecordsModule_ProvideRecordListFactory(module);
  }
}
