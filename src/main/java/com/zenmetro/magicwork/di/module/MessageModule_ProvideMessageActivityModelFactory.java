/*
 * Builds the message contract model for Dagger. get() pulls a concrete MessageModel from
 * modelProvider, passes it to the module's provideMessageActivityModel and rejects a null result.
 * create wraps a module and a provider into a factory, and the proxy method calls the module
 * directly with a model the caller supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MessageContract;
import com.zenmetro.magicwork.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageActivityModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageActivityModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // No caching happens here, so each call reaches the provider and the module; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageActivityModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageActivityModel(
      MessageModule instance, MessageModel model) {
    // Returns the module's result without get()'s null check.
    return instance.provideMessageActivityModel(model);
  }
}
