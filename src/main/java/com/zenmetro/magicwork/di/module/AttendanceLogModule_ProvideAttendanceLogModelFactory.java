/*
 * Supplies AttendanceLogContract.Model to Dagger. get() takes an AttendanceLogModel from the
 * stored provider, passes it through the module's provide method and rejects a null result.
 * create() builds a factory from a module and a provider. The static proxy calls the same module
 * method with a model the caller already holds, without the null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;
import com.zenmetro.magicwork.mvp.model.AttendanceLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceLogModule_ProvideAttendanceLogModelFactory implements Factory<AttendanceLogContract.Model> {
  private final AttendanceLogModule module;

  private final Provider<AttendanceLogModel> modelProvider;

  public AttendanceLogModule_ProvideAttendanceLogModelFactory(
      AttendanceLogModule module, Provider<AttendanceLogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceLogContract.Model get() {
    // This factory keeps no instance, so each get() asks modelProvider again and reruns the module
    // method. A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAttendanceLogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceLogContract.Model> create(
      AttendanceLogModule module, Provider<AttendanceLogModel> modelProvider) {
    return new AttendanceLogModule_ProvideAttendanceLogModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttendanceLogModule#provideAttendanceLogModel(AttendanceLogModel)}. */
  public static AttendanceLogContract.Model proxyProvideAttendanceLogModel(
      AttendanceLogModule instance, AttendanceLogModel model) {
    return instance.provideAttendanceLogModel(model);
  }
}
