/*
 * Supplies AttendanceAlreadyStartContract.View by passing each get() to
 * AttendanceAlreadyStartModule.provideAttendanceAlreadyStartView, which returns the View the
 * module was built with. The static proxy makes the same call on a module passed in.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AttendanceAlreadyStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory
    implements Factory<AttendanceAlreadyStartContract.View> {
  private final AttendanceAlreadyStartModule module;

  public AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory(
      AttendanceAlreadyStartModule module) {
    this.module = module;
  }

  @Override
  public AttendanceAlreadyStartContract.View get() {
    // A null View is rejected here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAttendanceAlreadyStartView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with this module.
   */
  public static Factory<AttendanceAlreadyStartContract.View> create(
      AttendanceAlreadyStartModule module) {
    return new AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory(module);
  }

  /**
   * Proxies {@link AttendanceAlreadyStartModule#provideAttendanceAlreadyStartView()}.
   */
  public static AttendanceAlreadyStartContract.View proxyProvideAttendanceAlreadyStartView(
      AttendanceAlreadyStartModule instance) {
    return instance.provideAttendanceAlreadyStartView();
  }
}
