/*
 * Supplies AddBankCardContract.Model by pulling an AddBankCardModel from the stored provider and
 * handing it to AddBankCardModule.provideAddBankCardModel, which returns it typed as the contract.
 * The module and the provider are both fixed at construction. get() caches nothing, so repeated
 * calls repeat the whole lookup.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AddBankCardContract;
import com.zenmetro.magicwork.mvp.model.AddBankCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddBankCardModule_ProvideAddBankCardModelFactory
    implements Factory<AddBankCardContract.Model> {
  private final AddBankCardModule module;

  private final Provider<AddBankCardModel> modelProvider;

  public AddBankCardModule_ProvideAddBankCardModelFactory(
      AddBankCardModule module, Provider<AddBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBankCardContract.Model get() {
    // The provider is called first and the module method second; a null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAddBankCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same module and provider.
   */
  public static Factory<AddBankCardContract.Model> create(
      AddBankCardModule module, Provider<AddBankCardModel> modelProvider) {
    return new AddBankCardModule_ProvideAddBankCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddBankCardModule#provideAddBankCardModel(AddBankCardModel)}. */
  public static AddBankCardContract.Model proxyProvideAddBankCardModel(
      AddBankCardModule instance, AddBankCardModel model) {
    return instance.provideAddBankCardModel(model);
  }
}
