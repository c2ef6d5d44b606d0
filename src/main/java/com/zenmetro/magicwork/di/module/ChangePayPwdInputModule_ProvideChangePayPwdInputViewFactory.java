/*
 * Turns ChangePayPwdInputModule's view accessor into a Factory whose get() returns the stored View
 * and fails fast if it is null. create builds the same factory through a static method.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePayPwdInputModule_ProvideChangePayPwdInputViewFactory
    implements Factory<ChangePayPwdInputContract.View> {
  private final ChangePayPwdInputModule module;

  public ChangePayPwdInputModule_ProvideChangePayPwdInputViewFactory(
      ChangePayPwdInputModule module) {
    this.module = module;
  }

  @Override
  public ChangePayPwdInputContract.View get() {
    // For example, a module built as new ChangePayPwdInputModule(null) makes this call throw a
    // NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideChangePayPwdInputView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdInputContract.View> create(ChangePayPwdInputModule module) {
    return new ChangePayPwdInputModule_ProvideChangePayPwdInputViewFactory(module);
  }

  /** Proxies {@link ChangePayPwdInputModule#provideChangePayPwdInputView()}. */
  public static ChangePayPwdInputContract.View proxyProvideChangePayPwdInputView(
      ChangePayPwdInputModule instance) {
    return instance.provideChangePayPwdInputView();
  }
}
