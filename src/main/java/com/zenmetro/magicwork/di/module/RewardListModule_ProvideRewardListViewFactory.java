/*
 * Adapts RewardListModule's view accessor to the Factory interface; each get() reads the view from
 * the module and refuses null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.RewardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardListModule_ProvideRewardListViewFactory
    implements Factory<RewardListContract.View> {
  private final RewardListModule module;

  public RewardListModule_ProvideRewardListViewFactory(RewardListModule module) {
    this.module = module;
  }

  @Override
  public RewardListContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRewardListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardListContract.View> create(RewardListModule module) {
    return new RewardListModule_ProvideRewardListViewFactory(module);
  }

  /** Proxies {@link RewardListModule#provideRewardListView()}. */
  public static RewardListContract.View proxyProvideRewardListView(RewardListModule instance) {
    // Bypasses the null check, returning whatever the module holds.
    return instance.provideRewardListView();
  }
}
