/*
 * Hands Dagger the message view obtained from a MessageModule and throws if the module returns
 * null.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageActivityViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageActivityViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    // Calls provideMessageActivityView on every call and fails with NullPointerException on a null
    // result.
    return Preconditions.checkNotNull(
        module.provideMessageActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideMessageActivityViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideMessageActivityView()}. */
  public static MessageContract.View proxyProvideMessageActivityView(MessageModule instance) {
    // Unlike get(), does no null check.
    return instance.provideMessageActivityView();
  }
}
