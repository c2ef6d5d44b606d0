/*
 * Dagger members injector for EvaluateListActivity. It fills two dependencies: the presenter,
 * through the base-activity injector, and the list adapter, written directly into the activity's
 * package-visible mAdapter field. Both providers are queried on every injectMembers call,
 * presenter first and adapter second.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.EvaluateListPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.EvaluateListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateListActivity_MembersInjector implements MembersInjector<EvaluateListActivity> {
  private final Provider<EvaluateListPresenter> mPresenterProvider;

  /**
   * Supplies the adapter instance that injectMAdapter assigns to the activity.
   */
  private final Provider<EvaluateListAdapter> mAdapterProvider;

  public EvaluateListActivity_MembersInjector(
      Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<EvaluateListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<EvaluateListActivity> create(
      Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<EvaluateListAdapter> mAdapterProvider) {
    return new EvaluateListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EvaluateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, so by the time this method returns both dependencies are
    // present.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so other injection code can assign the adapter without creating an injector.
   * It requires mAdapter to be visible from this package.
   */
  public static void injectMAdapter(EvaluateListActivity instance,
      EvaluateListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
