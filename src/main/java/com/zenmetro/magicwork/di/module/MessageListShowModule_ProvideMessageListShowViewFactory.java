/*
 * Hands Dagger the view stored in a MessageListShowModule and throws if that stored view is null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MessageListShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListShowModule_ProvideMessageListShowViewFactory implements Factory<MessageListShowContract.View> {
  private final MessageListShowModule module;

  public MessageListShowModule_ProvideMessageListShowViewFactory(MessageListShowModule module) {
    this.module = module;
  }

  @Override
  public MessageListShowContract.View get() {
    // Asks the module each time, so the result is always the view passed to the module's
    // constructor.
    return Preconditions.checkNotNull(
        module.provideMessageListShowView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListShowContract.View> create(MessageListShowModule module) {
    return new MessageListShowModule_ProvideMessageListShowViewFactory(module);
  }

  /** Proxies {@link MessageListShowModule#provideMessageListShowView()}. */
  public static MessageListShowContract.View proxyProvideMessageListShowView(
      MessageListShowModule instance) {
    // Unlike get(), passes a null view straight through.
    return instance.provideMessageListShowView();
  }
}
