/*
 * Hands Dagger the login view obtained from a LoginModule. get() rejects a null result, while the
 * static proxy method returns the module's value without that check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Calls provideLoginView on every call; a null result throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // Performs no null check, unlike get().
    return instance.provideLoginView();
  }
}
