/*
 * Builds the message-list contract model for Dagger. get() obtains a concrete model from
 * modelProvider, passes it through the module's provide method and rejects a null result. create
 * wraps a module and a provider into a factory, and the proxy method calls the module directly
 * when the caller already holds a model.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MessageListShowContract;
import com.zenmetro.magicwork.mvp.model.MessageListShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListShowModule_ProvideMessageListShowModelFactory implements Factory<MessageListShowContract.Model> {
  private final MessageListShowModule module;

  private final Provider<MessageListShowModel> modelProvider;

  public MessageListShowModule_ProvideMessageListShowModelFactory(
      MessageListShowModule module, Provider<MessageListShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListShowContract.Model get() {
    // Calls the provider and the module afresh on every call without caching; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageListShowModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListShowContract.Model> create(
      MessageListShowModule module, Provider<MessageListShowModel> modelProvider) {
    return new MessageListShowModule_ProvideMessageListShowModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageListShowModule#provideMessageListShowModel(MessageListShowModel)}. */
  public static MessageListShowContract.Model proxyProvideMessageListShowModel(
      MessageListShowModule instance, MessageListShowModel model) {
    // Returns the module's value without the null check that get() makes.
    return instance.provideMessageListShowModel(model);
  }
}
