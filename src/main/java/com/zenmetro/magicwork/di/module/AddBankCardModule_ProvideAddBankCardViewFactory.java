/*
 * Supplies AddBankCardContract.View by passing each get() to
 * AddBankCardModule.provideAddBankCardView, which returns the View stored in the module.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AddBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AddBankCardModule_ProvideAddBankCardViewFactory
    implements Factory<AddBankCardContract.View> {
  private final AddBankCardModule module;

  public AddBankCardModule_ProvideAddBankCardViewFactory(AddBankCardModule module) {
    this.module = module;
  }

  @Override
  public AddBankCardContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideAddBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same module.
   */
  public static Factory<AddBankCardContract.View> create(AddBankCardModule module) {
    return new AddBankCardModule_ProvideAddBankCardViewFactory(module);
  }

  /** Proxies {@link AddBankCardModule#provideAddBankCardView()}. */
  public static AddBankCardContract.View proxyProvideAddBankCardView(AddBankCardModule instance) {
    return instance.provideAddBankCardView();
  }
}
