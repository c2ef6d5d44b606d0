/*
 * Supplies a PDFViewerActivity with its presenter. create stores a presenter provider, and
 * injectMembers pulls one presenter from it and passes it to the base-activity injector, which
 * writes the activity's presenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.PDFViewerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFViewerActivity_MembersInjector implements MembersInjector<PDFViewerActivity> {
  private final Provider<PDFViewerPresenter> mPresenterProvider;

  public PDFViewerActivity_MembersInjector(Provider<PDFViewerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PDFViewerActivity> create(
      Provider<PDFViewerPresenter> mPresenterProvider) {
    return new PDFViewerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PDFViewerActivity instance) {
    // This injector writes only the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
