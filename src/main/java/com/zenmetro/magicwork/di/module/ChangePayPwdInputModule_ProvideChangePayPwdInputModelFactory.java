/*
 * Resolves ChangePayPwdInputContract.Model for the graph: get() obtains a ChangePayPwdInputModel
 * from modelProvider, passes it to the module's provide method and returns the result once it is
 * known not to be null. The factory stores only the module and the provider, so any reuse of one
 * model instance depends on the provider or scope around it.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInputContract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePayPwdInputModule_ProvideChangePayPwdInputModelFactory
    implements Factory<ChangePayPwdInputContract.Model> {
  private final ChangePayPwdInputModule module;

  private final Provider<ChangePayPwdInputModel> modelProvider;

  public ChangePayPwdInputModule_ProvideChangePayPwdInputModelFactory(
      ChangePayPwdInputModule module, Provider<ChangePayPwdInputModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePayPwdInputContract.Model get() {
    // A null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideChangePayPwdInputModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdInputContract.Model> create(
      ChangePayPwdInputModule module, Provider<ChangePayPwdInputModel> modelProvider) {
    return new ChangePayPwdInputModule_ProvideChangePayPwdInputModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ChangePayPwdInputModule#provideChangePayPwdInputModel(ChangePayPwdInputModel)}.
   */
  public static ChangePayPwdInputContract.Model proxyProvideChangePayPwdInputModel(
      ChangePayPwdInputModule instance, ChangePayPwdInputModel model) {
    // Calls the module with a caller-supplied model and returns its result unchecked.
    return instance.provideChangePayPwdInputModel(model);
  }
}
