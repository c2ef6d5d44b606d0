package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes UserInfoModule.provideUserInfoView as a Factory. get() returns the View the module holds
 * and throws NullPointerException with the given message when that View is null.
 */
public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static Factory<UserInfoContract.View> create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }
}
