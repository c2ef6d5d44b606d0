/*
 * Returns the View held by an AttendanceUnStartModule each time get() is called, with no caching
 * of its own. create() is a one-line constructor wrapper. The proxy calls the module method
 * directly.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AttendanceUnStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory implements Factory<AttendanceUnStartContract.View> {
  private final AttendanceUnStartModule module;

  public AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory(
      AttendanceUnStartModule module) {
    this.module = module;
  }

  @Override
  public AttendanceUnStartContract.View get() {
    // Turns a null View, for example one passed as null to the module constructor, into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAttendanceUnStartView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceUnStartContract.View> create(AttendanceUnStartModule module) {
    return new AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory(module);
  }

  /**
   * Proxies {@link AttendanceUnStartModule#provideAttendanceUnStartView()}.
   */
  public static AttendanceUnStartContract.View proxyProvideAttendanceUnStartView(
      AttendanceUnStartModule instance) {
    return instance.provideAttendanceUnStartView();
  }
}
