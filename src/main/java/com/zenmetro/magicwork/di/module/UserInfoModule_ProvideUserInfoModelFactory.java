package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.UserInfoContract;
import com.zenmetro.magicwork.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Adapts UserInfoModule.provideUserInfoModel into a Factory for the Model contract. get() pulls a
 * UserInfoModel from the provider, passes it through the module method and returns it after a null
 * check.
 */
public final class UserInfoModule_ProvideUserInfoModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserInfoModelFactory(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    // Throws NullPointerException with this message on a null result. There is no caching, so each
    // get() repeats both the provider and the module calls.
    return Preconditions.checkNotNull(
        module.provideUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.Model> create(UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserInfoModelFactory(module, modelProvider);
  }
}
