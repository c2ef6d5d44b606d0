/*
 * Supplies AttendanceAlreadyStartContract.Model by asking the stored provider for an
 * AttendanceAlreadyStartModel and passing it through
 * AttendanceAlreadyStartModule.provideAttendanceAlreadyStartModel, which returns it as the
 * contract type. Both collaborators are set in the constructor and never change. Nothing is cached
 * here, so each get() repeats the lookup. The static proxy runs the same module method with a
 * model the caller supplies.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract;
import com.zenmetro.magicwork.mvp.model.AttendanceAlreadyStartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory
    implements Factory<AttendanceAlreadyStartContract.Model> {
  private final AttendanceAlreadyStartModule module;

  private final Provider<AttendanceAlreadyStartModel> modelProvider;

  public AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory(
      AttendanceAlreadyStartModule module, Provider<AttendanceAlreadyStartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceAlreadyStartContract.Model get() {
    // The provider is called before the module method; a null result throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideAttendanceAlreadyStartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<AttendanceAlreadyStartContract.Model> create(
      AttendanceAlreadyStartModule module, Provider<AttendanceAlreadyStartModel> modelProvider) {
    return new AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link AttendanceAlreadyStartModule#provideAttendanceAlreadyStartModel(AttendanceAlreadyStartModel)}.
   */
  public static AttendanceAlreadyStartContract.Model proxyProvideAttendanceAlreadyStartModel(
      AttendanceAlreadyStartModule instance, AttendanceAlreadyStartModel model) {
    return instance.provideAttendanceAlreadyStartModel(model);
  }
}
