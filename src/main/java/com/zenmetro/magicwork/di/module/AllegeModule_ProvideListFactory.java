/*
 * Supplies the List<LocalMedia> binding by calling AllegeModule.provideList, which returns a new
 * empty ArrayList on every call.
 */
package com.zenmetro.magicwork.di.module;

import com.luck.picture.lib.entity.LocalMedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings("all")
public final class AllegeModule_ProvideListFactory implements Factory<List<LocalMedia>> {
  private final AllegeModule module;

  public AllegeModule_ProvideListFactory(AllegeModule module) {
    this.module = module;
  }

  @Override
  public List<LocalMedia> get() {
    // Without a scoped wrapper around this factory, two get() calls return two separate lists.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<LocalMedia>> create(AllegeModule module) {
    return new AllegeModule_ProvideListFactory(module);
  }

  /** Proxies {@link AllegeModule#provideList()}. */
  public static List<LocalMedia> proxyProvideList(AllegeModule instance) {
    return instance.provideList();
  }
}
