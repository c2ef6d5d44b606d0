/*
 * Factory that takes an InviteInProjectModel from modelProvider and returns it as the
 * InviteInProjectContract.Model via InviteInProjectModule.provideInviteInProjectModel().
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.InviteInProjectContract;
import com.zenmetro.magicwork.mvp.model.InviteInProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InviteInProjectModule_ProvideInviteInProjectModelFactory implements Factory<InviteInProjectContract.Model> {
  private final InviteInProjectModule module;

  private final Provider<InviteInProjectModel> modelProvider;

  public InviteInProjectModule_ProvideInviteInProjectModelFactory(InviteInProjectModule module, Provider<InviteInProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteInProjectContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInviteInProjectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments only; no model is made until get().
   */
  public static Factory<InviteInProjectContract.Model> create(InviteInProjectModule module, Provider<InviteInProjectModel> modelProvider) {
    return new InviteInProjectModule_ProvideInviteInProjectModelFactory(module, modelProvider);
  }
}
