/*
 * Supplies the CommitWorkResultContract.View held by a CommitWorkResultModule through Dagger's
 * Factory interface. Each get() asks the module again and rejects a null result.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.CommitWorkResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommitWorkResultModule_ProvideCommitWorkResultViewFactory implements Factory<CommitWorkResultContract.View> {
  /**
   * The module is fixed at construction and consulted on every get(), so this factory returns
   * whatever view that module currently holds.
   */
  private final CommitWorkResultModule module;

  public CommitWorkResultModule_ProvideCommitWorkResultViewFactory(CommitWorkResultModule module) {
    this.module = module;
  }

  @Override
  public CommitWorkResultContract.View get() {
    // If the module hands back null, this fails with the quoted message instead of passing null to
    // the caller.
    return Preconditions.checkNotNull(module.provideCommitWorkResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommitWorkResultContract.View> create(CommitWorkResultModule module) {
    return new CommitWorkResultModule_ProvideCommitWorkResultViewFactory(module);
  }

  /** Proxies {@link CommitWorkResultModule#provideCommitWorkResultView()}. */
  public static CommitWorkResultContract.View proxyProvideCommitWorkResultView(
      CommitWorkResultModule instance) {
    // Calls the module directly with no null check, unlike get().
    return instance.provideCommitWorkResultView();
  }
}
