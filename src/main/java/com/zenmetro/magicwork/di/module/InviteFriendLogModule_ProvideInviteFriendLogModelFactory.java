/*
 * Factory that takes an InviteFriendLogModel from modelProvider and returns it as the
 * InviteFriendLogContract.Model through InviteFriendLogModule.provideInviteFriendLogModel().
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteFriendLogContract;
import com.zenmetro.magicwork.mvp.model.InviteFriendLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendLogModule_ProvideInviteFriendLogModelFactory implements Factory<InviteFriendLogContract.Model> {
  private final InviteFriendLogModule module;

  private final Provider<InviteFriendLogModel> modelProvider;

  public InviteFriendLogModule_ProvideInviteFriendLogModelFactory(InviteFriendLogModule module, Provider<InviteFriendLogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteFriendLogContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInviteFriendLogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; no provider or module call happens until get().
   */
  public static Factory<InviteFriendLogContract.Model> create(
      InviteFriendLogModule module, Provider<InviteFriendLogModel> modelProvider) {
    return new InviteFriendLogModule_ProvideInviteFriendLogModelFactory(module, modelProvider);
  }
}
