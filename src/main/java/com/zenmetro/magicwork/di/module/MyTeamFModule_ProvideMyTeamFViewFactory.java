/*
 * Dagger factory that returns MyTeamFModule's stored view on every get(), throwing
 * NullPointerException with the given message if that view is null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MyTeamFContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamFModule_ProvideMyTeamFViewFactory implements Factory<MyTeamFContract.View> {
  private final MyTeamFModule module;

  public MyTeamFModule_ProvideMyTeamFViewFactory(MyTeamFModule module) {
    this.module = module;
  }

  @Override
  public MyTeamFContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyTeamFView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTeamFContract.View> create(MyTeamFModule module) {
    // Builds the same factory the public constructor does.
    return new MyTeamFModule_ProvideMyTeamFViewFactory(module);
  }
}
