/*
 * Dagger factory for the MyTeamContract.Model binding: each get() fetches a MyTeamModel from the
 * provider, passes it to MyTeamModule.provideMyTeamModel, and rejects a null result with
 * NullPointerException. It holds no instance, so any reuse depends on the supplied provider.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.MyTeamContract;
import com.zenmetro.magicwork.mvp.model.MyTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyTeamModule_ProvideMyTeamModelFactory implements Factory<MyTeamContract.Model> {
  private final MyTeamModule module;

  private final Provider<MyTeamModel> modelProvider;

  public MyTeamModule_ProvideMyTeamModelFactory(MyTeamModule module, Provider<MyTeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTeamContract.Model get() {
    // The provider is consulted here, so the model is built only when get() is first called.
    return Preconditions.checkNotNull(
        module.provideMyTeamModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTeamContract.Model> create(MyTeamModule module, Provider<MyTeamModel> modelProvider) {
    return new MyTeamModule_ProvideMyTeamModelFactory(module, modelProvider);
  }
}
