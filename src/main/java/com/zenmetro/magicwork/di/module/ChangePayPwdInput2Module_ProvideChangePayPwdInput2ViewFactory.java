/*
 * Wraps ChangePayPwdInput2Module's view accessor as a Factory, so each get() returns whatever View
 * the module was constructed with, checked to be non-null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInput2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePayPwdInput2Module_ProvideChangePayPwdInput2ViewFactory
    implements Factory<ChangePayPwdInput2Contract.View> {
  private final ChangePayPwdInput2Module module;

  public ChangePayPwdInput2Module_ProvideChangePayPwdInput2ViewFactory(
      ChangePayPwdInput2Module module) {
    this.module = module;
  }

  @Override
  public ChangePayPwdInput2Contract.View get() {
    // When the module holds a null view, the lookup fails here with a NullPointerException and
    // this message. The static proxy below returns the raw value with no such check.
    return Preconditions.checkNotNull(
        module.provideChangePayPwdInput2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdInput2Contract.View> create(
      ChangePayPwdInput2Module module) {
    return new ChangePayPwdInput2Module_ProvideChangePayPwdInput2ViewFactory(module);
  }

  /** Proxies {@link ChangePayPwdInput2Module#provideChangePayPwdInput2View()}. */
  public static ChangePayPwdInput2Contract.View proxyProvideChangePayPwdInput2View(
      ChangePayPwdInput2Module instance) {
    return instance.provideChangePayPwdInput2View();
  }
}
