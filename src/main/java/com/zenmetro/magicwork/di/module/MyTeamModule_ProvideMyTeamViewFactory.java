/*
 * Dagger factory that returns MyTeamModule's stored view from get() and throws
 * NullPointerException with the given message if that view is null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MyTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamModule_ProvideMyTeamViewFactory implements Factory<MyTeamContract.View> {
  private final MyTeamModule module;

  public MyTeamModule_ProvideMyTeamViewFactory(MyTeamModule module) {
    this.module = module;
  }

  @Override
  public MyTeamContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyTeamView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTeamContract.View> create(MyTeamModule module) {
    // Same result as the constructor; this is the static creation entry point.
    return new MyTeamModule_ProvideMyTeamViewFactory(module);
  }
}
