/*
 * Dagger factory for the MyCompanyContract.Model binding: get() takes a MyCompanyModel from the
 * injected provider, passes it through MyCompanyModule.provideMyCompanyModel, and throws
 * NullPointerException if the result is null. The factory stores no result, so each get() queries
 * the provider again; any reuse comes from how that provider was built.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MyCompanyContract;
import com.zenmetro.magicwork.mvp.model.MyCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyCompanyModule_ProvideMyCompanyModelFactory implements Factory<MyCompanyContract.Model> {
  private final MyCompanyModule module;

  private final Provider<MyCompanyModel> modelProvider;

  public MyCompanyModule_ProvideMyCompanyModelFactory(MyCompanyModule module, Provider<MyCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCompanyContract.Model get() {
    // The provider is called here, at get() time, so the model is created lazily rather than when
    // the factory is constructed.
    return Preconditions.checkNotNull(
        module.provideMyCompanyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCompanyContract.Model> create(MyCompanyModule module, Provider<MyCompanyModel> modelProvider) {
    return new MyCompanyModule_ProvideMyCompanyModelFactory(module, modelProvider);
  }
}
