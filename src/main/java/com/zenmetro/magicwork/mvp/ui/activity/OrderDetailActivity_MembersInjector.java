/*
 * Fills an OrderDetailActivity with its presenter, two adapters and two layout managers taken from
 * Dagger providers. create and the constructor only store the five providers. injectMembers pulls
 * one value from each provider and writes it into the activity: the presenter goes through the
 * base-activity injector, and the other four go through this class's static setters. Those setters
 * can also be called directly to set a single field. Injection must happen before the activity
 * uses any of these fields, since they stay null until then.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.OrderDetailPresenter;
import com.zenmetro.magicwork.mvp.ui.adapter.EnvironmentAdapter;
import com.zenmetro.magicwork.mvp.ui.adapter.GroupMemberAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<GroupMemberAdapter> mGroupMemberAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<LinearLayoutManager> mHorizontalManagerProvider;

  private final Provider<EnvironmentAdapter> mEnvironmentAdapterProvider;

  /**
   * Each provider is kept rather than resolved here, so nothing is built until injectMembers runs.
   */
  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<GroupMemberAdapter> mGroupMemberAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGroupMemberAdapterProvider = mGroupMemberAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mHorizontalManagerProvider = mHorizontalManagerProvider;
    this.mEnvironmentAdapterProvider = mEnvironmentAdapterProvider;
  }

  /**
   * Does the same as the constructor, but is typed as the MembersInjector interface.
   */
  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<GroupMemberAdapter> mGroupMemberAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider, mGroupMemberAdapterProvider, mLayoutManagerProvider, mHorizontalManagerProvider, mEnvironmentAdapterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The presenter goes first, through the shared base injector. The remaining four fields follow
    // in declaration order, each from a separate get() call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGroupMemberAdapter(instance, mGroupMemberAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMHorizontalManager(instance, mHorizontalManagerProvider.get());
    injectMEnvironmentAdapter(instance, mEnvironmentAdapterProvider.get());
  }

  /**
   * These setters are plain field writes with no null check, so passing null clears the field.
   */
  public static void injectMGroupMemberAdapter(OrderDetailActivity instance,
      GroupMemberAdapter mGroupMemberAdapter) {
    instance.mGroupMemberAdapter = mGroupMemberAdapter;
  }

  public static void injectMLayoutManager(OrderDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMHorizontalManager(OrderDetailActivity instance,
      LinearLayoutManager mHorizontalManager) {
    instance.mHorizontalManager = mHorizontalManager;
  }

  public static void injectMEnvironmentAdapter(OrderDetailActivity instance,
      EnvironmentAdapter mEnvironmentAdapter) {
    instance.mEnvironmentAdapter = mEnvironmentAdapter;
  }
}
