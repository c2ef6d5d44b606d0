/*
 * Produces the ChangePayPwdInput2Contract.Model by pulling a ChangePayPwdInput2Model from
 * modelProvider and returning what the module's provide method makes of it. get() repeats this on
 * every call and keeps no cache of its own. create is a static shortcut to the constructor, and
 * the proxy lets callers invoke the module method without a provider.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.ChangePayPwdInput2Contract;
import com.zenmetro.magicwork.mvp.model.ChangePayPwdInput2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePayPwdInput2Module_ProvideChangePayPwdInput2ModelFactory
    implements Factory<ChangePayPwdInput2Contract.Model> {
  private final ChangePayPwdInput2Module module;

  private final Provider<ChangePayPwdInput2Model> modelProvider;

  public ChangePayPwdInput2Module_ProvideChangePayPwdInput2ModelFactory(
      ChangePayPwdInput2Module module, Provider<ChangePayPwdInput2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePayPwdInput2Contract.Model get() {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // receive a null Model.
    return Preconditions.checkNotNull(
        module.provideChangePayPwdInput2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdInput2Contract.Model> create(
      ChangePayPwdInput2Module module, Provider<ChangePayPwdInput2Model> modelProvider) {
    return new ChangePayPwdInput2Module_ProvideChangePayPwdInput2ModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link ChangePayPwdInput2Module#provideChangePayPwdInput2Model(ChangePayPwdInput2Model)}
   * .
   */
  public static ChangePayPwdInput2Contract.Model proxyProvideChangePayPwdInput2Model(
      ChangePayPwdInput2Module instance, ChangePayPwdInput2Model model) {
    // Returns the module's result with no null check, unlike get().
    return instance.provideChangePayPwdInput2Model(model);
  }
}
