/*
 * Factory for the InviteFriendContract.Model binding. get() obtains an InviteFriendModel from
 * modelProvider and hands it through InviteFriendModule.provideInviteFriendModel().
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteFriendContract;
import com.zenmetro.magicwork.mvp.model.InviteFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendModule_ProvideInviteFriendModelFactory implements Factory<InviteFriendContract.Model> {
  private final InviteFriendModule module;

  private final Provider<InviteFriendModel> modelProvider;

  public InviteFriendModule_ProvideInviteFriendModelFactory(InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteFriendContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInviteFriendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteFriendContract.Model> create(
      InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
    return new InviteFriendModule_ProvideInviteFriendModelFactory(module, modelProvider);
  }
}
