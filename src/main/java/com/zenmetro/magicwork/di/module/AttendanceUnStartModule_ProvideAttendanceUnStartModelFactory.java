/*
 * Supplies AttendanceUnStartContract.Model for injection by pulling an AttendanceUnStartModel from
 * its provider and handing it to the module, which returns it under the contract type. create()
 * pairs a module with that provider. The static proxy does the same call for a model the caller
 * already holds, without the provider and without the null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract;
import com.zenmetro.magicwork.mvp.model.AttendanceUnStartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory implements Factory<AttendanceUnStartContract.Model> {
  private final AttendanceUnStartModule module;

  private final Provider<AttendanceUnStartModel> modelProvider;

  public AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory(
      AttendanceUnStartModule module, Provider<AttendanceUnStartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceUnStartContract.Model get() {
    // The provider is consulted on every get(). So whether callers share one model depends on how
    // that provider is scoped, not on this class. A null result fails fast with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAttendanceUnStartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceUnStartContract.Model> create(
      AttendanceUnStartModule module, Provider<AttendanceUnStartModel> modelProvider) {
    // Only stores its arguments. Nothing is resolved until get() is first called.
    return new AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AttendanceUnStartModule#provideAttendanceUnStartModel(AttendanceUnStartModel)}.
   */
  public static AttendanceUnStartContract.Model proxyProvideAttendanceUnStartModel(
      AttendanceUnStartModule instance, AttendanceUnStartModel model) {
    return instance.provideAttendanceUnStartModel(model);
  }
}
