/*
 * Fills a WorkExperienceActivity's injected fields from four Dagger providers. The presenter is
 * set through the base activity's injector, and the layout manager, string list and environment
 * adapter are assigned directly to the activity. create and the constructor only store the
 * providers. Nothing is fetched until injectMembers runs, which calls get() on each provider once
 * per injection.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.WorkExperiencePresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class WorkExperienceActivity_MembersInjector implements MembersInjector<WorkExperienceActivity> {
  /**
   * Each provider is held for the injector's lifetime. Whether get() returns a fresh or a shared
   * object depends on that binding's scope, not on this class.
   */
  private final Provider<WorkExperiencePresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mHorizontalManager2Provider;

  private final Provider<ArrayList<String>> mEnvironmentDatas2Provider;

  private final Provider<EnvironmentAdapter> mEnvironmentAdapter2Provider;

  public WorkExperienceActivity_MembersInjector(
      Provider<WorkExperiencePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManager2Provider,
      Provider<ArrayList<String>> mEnvironmentDatas2Provider,
      Provider<EnvironmentAdapter> mEnvironmentAdapter2Provider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHorizontalManager2Provider = mHorizontalManager2Provider;
    this.mEnvironmentDatas2Provider = mEnvironmentDatas2Provider;
    this.mEnvironmentAdapter2Provider = mEnvironmentAdapter2Provider;
  }

  public static MembersInjector<WorkExperienceActivity> create(
      Provider<WorkExperiencePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManager2Provider,
      Provider<ArrayList<String>> mEnvironmentDatas2Provider,
      Provider<EnvironmentAdapter> mEnvironmentAdapter2Provider) {
    return new WorkExperienceActivity_MembersInjector(
        mPresenterProvider, mHorizontalManager2Provider, mEnvironmentDatas2Provider, mEnvironmentAdapter2Provider);
  }

  @Override
  public void injectMembers(WorkExperienceActivity instance) {
    // The presenter goes through the base class injector because that field belongs to the base
    // activity. The three fields below are non-private fields of WorkExperienceActivity, so they
    // can be set directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHorizontalManager2(instance, mHorizontalManager2Provider.get());
    injectMEnvironmentDatas2(instance, mEnvironmentDatas2Provider.get());
    injectMEnvironmentAdapter2(instance, mEnvironmentAdapter2Provider.get());
  }

  /**
   * These static setters do a plain assignment, so injecting the same activity twice overwrites
   * the earlier values.
   */
  public static void injectMHorizontalManager2(
      WorkExperienceActivity instance, LinearLayoutManager mHorizontalManager2) {
    instance.mHorizontalManager2 = mHorizontalManager2;
  }

  public static void injectMEnvironmentDatas2(
      WorkExperienceActivity instance, ArrayList<String> mEnvironmentDatas2) {
    instance.mEnvironmentDatas2 = mEnvironmentDatas2;
  }

  public static void injectMEnvironmentAdapter2(
      WorkExperienceActivity instance, EnvironmentAdapter mEnvironmentAdapter2) {
    instance.mEnvironmentAdapter2 = mEnvironmentAdapter2;
  }
}
