/*
 * Supplies AttendanceLogContract.View by asking the held module for it on each get(), with no
 * caching in this class. create() wraps a module in a new factory. The proxy reaches the same
 * module method but skips the null check.
 */
package com.zenmetro.magicwork.di.module;

import com.zenmetro.magicwork.mvp.contract.AttendanceLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceLogModule_ProvideAttendanceLogViewFactory implements Factory<AttendanceLogContract.View> {
  private final AttendanceLogModule module;

  public AttendanceLogModule_ProvideAttendanceLogViewFactory(AttendanceLogModule module) {
    this.module = module;
  }

  @Override
  public AttendanceLogContract.View get() {
    // A null View from the module throws NullPointerException instead of being passed on to the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideAttendanceLogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceLogContract.View> create(AttendanceLogModule module) {
    return new AttendanceLogModule_ProvideAttendanceLogViewFactory(module);
  }

  /** Proxies {@link AttendanceLogModule#provideAttendanceLogView()}. */
  public static AttendanceLogContract.View proxyProvideAttendanceLogView(
      AttendanceLogModule instance) {
    return instance.provideAttendanceLogView();
  }
}
