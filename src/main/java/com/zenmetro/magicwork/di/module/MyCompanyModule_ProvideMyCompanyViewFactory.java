/*
 * Dagger factory that returns MyCompanyModule's stored view on each get(), throwing
 * NullPointerException with the given message if the module was built with a null view.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MyCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCompanyModule_ProvideMyCompanyViewFactory implements Factory<MyCompanyContract.View> {
  private final MyCompanyModule module;

  public MyCompanyModule_ProvideMyCompanyViewFactory(MyCompanyModule module) {
    this.module = module;
  }

  @Override
  public MyCompanyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCompanyContract.View> create(MyCompanyModule module) {
    // Equivalent to calling the constructor directly.
    return new MyCompanyModule_ProvideMyCompanyViewFactory(module);
  }
}
